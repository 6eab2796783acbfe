/*
 * Configures the app process: a companion initializer sets SmartRefreshLayout defaults when the
 * class loads, attachBaseContext installs MultiDex, and onCreate publishes the object as the
 * static instance. SDK setup lives in initSdk, which onCreate does not call, so it must be invoked
 * later. It depends on that order, because initALog reads instance and a lateinit read before
 * onCreate throws. Inside initSdk, ALog is set up first so every later step can log.
 */
package com.dratatra.ydzy.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.multidex.MultiDex
import com.blankj.ALog
import com.blankj.utilcode.util.AppUtils
import com.fanjun.keeplive.KeepLive
import com.fanjun.keeplive.config.ForegroundNotification
import com.fanjun.keeplive.config.KeepLiveService
import com.dratatra.ydzy.R
import com.dratatra.ydzy.citypicker.CityHelper
import com.dratatra.ydzy.config.ActivityLifecycleCallbacksImpl
import com.dratatra.ydzy.net.NetworkConfiguration
import com.lzy.okgo.OkGo
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer
import com.tencent.mmkv.MMKV
import me.jessyan.autosize.AutoSizeConfig

@SuppressLint("StaticFieldLeak")
class YiBaseApplication : Application() {


    companion object {
        @JvmStatic
        lateinit var instance: YiBaseApplication

        /**
         * Runs once when the class is loaded, before any refresh layout exists, so these creators
         * and the initializer are in place for layouts built afterwards.
         */
        init {
            SmartRefreshLayout
                .setDefaultRefreshInitializer(DefaultRefreshInitializer { context: Context?, layout: RefreshLayout? ->
                    layout?.setEnableAutoLoadMore(false)
                    layout?.setDisableContentWhenRefresh(true)
                    layout?.setEnableLoadMoreWhenContentNotFull(true)
                })


            // 一：修改全局Header
            SmartRefreshLayout
                .setDefaultRefreshHeaderCreator { context: Context?, layout: RefreshLayout? ->
                    layout?.setDisableContentWhenLoading(true)//设置刷新或加载时禁止操作内容视图
                    // Passing the same colour three times gives a single-coloured spinner.
                    MaterialHeader(context)
                        .setColorSchemeResources(
                            R.color.color_main_red,
                            R.color.color_main_red,
                            R.color.color_main_red
                        )
                }
            // 二：修改默认的Footer
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context?, layout: RefreshLayout? ->
                layout?.setEnableFooterFollowWhenNoMoreData(false)
                // The footer creator sets load-more and content locking again, repeating what the
                // initializer does.
                layout?.setDisableContentWhenLoading(true)
                layout?.setPrimaryColorsId(R.color.colorCancel)
                layout?.setEnableAutoLoadMore(false)
                BallPulseFooter(context)
            }
        }
    }

    /**
     * MultiDex must be installed before any class from a secondary dex is touched, so this runs
     * before onCreate and before any SDK setup.
     */
    protected override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        //需要第一时间使用
        MultiDex.install(this)
    }


    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    fun initSdk() {
        //各类sdk的初始化，统一在这里处理
        initALog()

        val helper = CityHelper.newInstance()
        // The !! makes a null from newInstance fail here with a NullPointerException rather than
        // later.
        helper!!.init()
        //注册Activity生命周期监听
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksImpl())
        initMMKV()
        //允许fragment支持Autosize
        AutoSizeConfig.getInstance().setCustomFragment(true)
        initOkGo()
        initKeepAlive(this)

    }

    private fun initALog() {
        // Uses instance, so this needs onCreate to have run first.
        ALog.init(instance)
            .setLogSwitch(AppUtils.isAppDebug()) // 设置 log 总开关，包括输出到控制台和文件，默认开
            .setConsoleSwitch(AppUtils.isAppDebug()) // 设置是否输出到控制台开关，默认开
            .setGlobalTag(null) // 设置 log 全局标签，默认为空
            .setLogHeadSwitch(true) // 设置 log 头信息开关，默认为开
            .setLog2FileSwitch(false) // 打印 log 时是否存到文件的开关，默认关
            .setFilePrefix("") // 当文件前缀为空时，默认为""，即写入文件为"-MM-dd.txt"
            .setBorderSwitch(false) // 输出日志是否带边框开关，默认开
            .setConsoleFilter(ALog.V) // log 的控制台过滤器，和 logcat 过滤器同理，默认Verbose
            .setFileFilter(ALog.V) // log 文件过滤器，和 logcat 过滤器同理，默认Verbose
            .setStackDeep(1) // log 栈深度，默认为 1
    }


    private fun initMMKV() {
        // initialize returns the storage root, which is printed to stdout rather than through
        // ALog.
        val rootDir = MMKV.initialize(this)
        println("mmkv root: $rootDir")
    }


    /**
     * okgo的配置
     */
    private fun initOkGo() {
        val client = NetworkConfiguration.getOkHttpClient()
        // OkGo wraps the client from NetworkConfiguration; with a retry count of 3, a failed
        // request is tried up to three more times.
        OkGo.getInstance().init(this)
            .setOkHttpClient(client)
            .setRetryCount(3) //使用默认就行
    }


    /**
     * 初始化保活服务
     */
    private fun initKeepAlive(application: Application) {

        // Tapping the notification only logs the intent; it opens nothing.
        val foregroundNotification = ForegroundNotification.ini()
            .title("优单展业")
            .description("后台运行中")
            .icon(R.mipmap.ic_launcher_round)
            .foregroundNotificationClickListener { context: Context?, intent: Intent ->
                ALog.d("KeepAlive：$intent")
            }

        // Starts the keep-alive work in ENERGY mode with the notification above. Both callbacks
        // only write a debug log.
        KeepLive.startWork(
            application, KeepLive.RunMode.ENERGY,
            foregroundNotification,
            object : KeepLiveService {
                override fun onWorking() {
                    ALog.d("KeepAlive：onWorking")
                }

                override fun onStop() {
                    ALog.d("KeepAlive：onStop")
                }
            }
        )

    }

}
