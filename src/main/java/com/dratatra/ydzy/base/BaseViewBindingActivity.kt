/*
 * Base for activities built from a layout resource. On create it stores itself as context, sets
 * the status bar, optionally registers with EventBus, then calls initUi, initData and addListeners
 * in that order. Network work reported through NetProgressListener shows one shared ProgressDialog
 * from myStart until myFinish. Touches pass through KeyboardUtils before normal dispatch, and
 * resources are put through AutoSize density conversion. useEvent must give the same answer in
 * onCreate and onDestroy so that register and unregister pair up.
 */
package com.dratatra.ydzy.base

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

import com.dratatra.ydzy.bean.UserBean
import com.dratatra.ydzy.event.BaseEvent
import com.dratatra.ydzy.net.NetProgressListener
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.tools.AppUtils
import com.dratatra.ydzy.tools.HAlert
import com.dratatra.ydzy.tools.KeyboardUtils
import com.dratatra.ydzy.ui.widgets.ProgressDialog

import kotlin.properties.Delegates

import me.jessyan.autosize.AutoSizeCompat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseViewBindingActivity constructor(@LayoutRes layoutRes: Int) : AppCompatActivity(layoutRes), BaseInterface,
    NetProgressListener {

    /**
     * 全段使用
     */
    protected var context: Context by Delegates.notNull()

    /**
     * Page counter for subclasses, starting at 1; nothing in this class changes it.
     */
    protected var curPage = 1

    val user: UserBean?
        get() = AppData.instance().user

    fun saveUser(user: UserBean?) {
        AppData.instance().saveUser(user)
    }

    /**
     * Created on the first showProgress and reused after that.
     */
    private var dialog: ProgressDialog? = null
    private fun showProgress() {
        if (dialog == null) {
            dialog = ProgressDialog(this)
        }
        dialog?.show()
    }

    private fun dismissProgress() {
        if (dialog != null && dialog?.isShowing == true) dialog?.dismiss()
    }

    /**
     * 通知
     * @param event BaseEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun handleEventCallback(event: BaseEvent) {}

    /**
     * context is set before initUi so subclass setup can use it. Registering before initUi means a
     * sticky BaseEvent posted on the main thread can reach handleEventCallback before the views
     * are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        AppUtils.setStatusBar(this)
        if (useEvent()) {
            EventBus.getDefault().register(this)
        }
        initUi()
        initData()
        addListeners()

    }

    /**
     * Returns the first child of the content frame, which is the root inflated from the
     * constructor's layout, or null if the frame has no child.
     */
    fun getContentView(activity: Activity): View? {
        return (activity.window.decorView as ViewGroup).findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    }

    /**
     * The progress dialog is closed here so that it does not stay up after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissProgress()
        if (useEvent()) {
            EventBus.getDefault().unregister(this)
        }
        System.gc()
        System.runFinalization()
    }

    open fun useEvent(): Boolean {
        return false
    }

    /**
     * Activity获取焦点的时候调用，即显示到界面上，触摸一下此Activity，会响应到此方法
     *
     * @param ev MotionEvent
     * @return Boolean
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 隐藏软键盘
        KeyboardUtils.dispatchEditText(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    open fun toast(text: CharSequence) {
        HAlert.toast(text)
    }

    open fun toast(@StringRes resId: Int) {
        HAlert.toast(resId)
    }

    /**
     * myStart and myFinish bracket a request: the first shows the dialog and the second hides it
     * only if it is showing.
     */
    override fun myStart() {
        showProgress()
    }

    override fun myFinish() {
        dismissProgress()
    }

    /**
     * Every resource lookup re-applies AutoSize's global density before returning the resources.
     */
    override fun getResources(): Resources {
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources()) //如果没有自定义需求用这个方法
        return super.getResources()
    }

    /**
     * No listeners by default.
     */
    override fun addListeners() {}
}
