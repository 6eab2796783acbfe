/*
 * Splash screen that decides where the app goes when the splash animation ends. The first-run flag
 * is kept in preferences. While it reads false, a consent dialog appears. Accepting sets the flag,
 * requests the permissions and then calls checkLogin. Declining shows a second dialog that either
 * returns to the first one or closes the app after one second. checkLogin sends the user either to
 * login or, once the stored user has been refreshed from the server, to the main screen.
 */
package com.dratatra.ydzy.ui.activity

import android.Manifest
import android.view.animation.Animation
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.SplashActivity
import com.dratatra.ydzy.base.YiBaseApplication
import com.dratatra.ydzy.bean.UserBean
import com.dratatra.ydzy.ext.go
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.bean.ICMD
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.tools.HAlert
import com.dratatra.ydzy.tools.HPrefs
import com.dratatra.ydzy.tools.HandleSubscriber
import com.dratatra.ydzy.tools.RxUtils
import com.dratatra.ydzy.ui.dialog.LoginDialog
import com.dratatra.ydzy.ui.dialog.LoginDialogConfirm
import com.dratatra.ydzy.ui.dialog.OnLauncherCallback
import com.rxjava.rxlife.life
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class WelcomeActivity : SplashActivity(R.layout.activity_welcome) {
    /**
     * Reads and writes preferences directly with no cached copy. A true value means consent was
     * already given, so later launches skip straight to checkLogin.
     */
    private var firstLogin: Boolean
        get() = HPrefs.getBool("first_login")
        set(value) {
            HPrefs.putBool("first_login", value)
        }

    override fun getAnimationListener(): Animation.AnimationListener {
        return object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                if (!firstLogin) {
                    startLoginDialog()
                } else {
                    checkLogin()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        }
    }
    /**
     * 开始授权弹框
     */
    private fun startLoginDialog() {
        // The two dialogs open each other, so the user can go back and forth until they confirm
        // here or decline on the second dialog.
        LoginDialog(context, object : OnLauncherCallback {
            override fun onConfirm() {
                applyLauncher()
            }
            override fun onCancel() {
                startNewLoginDialog()
            }
        }).show()
    }
    /**
     * 确认拒绝时弹框
     */
    private fun startNewLoginDialog() {
        LoginDialogConfirm(context, object : OnLauncherCallback {
            override fun onConfirm() {
                startLoginDialog()
            }
            override fun onCancel() {
                delayFinish()
            }
        }).show()
    }

    /**
     * 延迟关闭
     */
    private fun delayFinish() {
        // The timer runs on the main thread and is bound with life(this), so it is dropped
        // together with the activity and finish then never runs.
        Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .life(this)
                .subscribe(object : HandleSubscriber<Long>() {
                    override fun onNext(result: Long) {
                        super.onNext(result)
                        finish()
                    }
                })
    }

    /**
     * 申请权限
     */
    private fun applyLauncher() {
        // The flag is set before the permission prompt, so the consent dialog is not shown again
        // even if the user denies permissions or leaves during the prompt.
        firstLogin = true
        // RxPermissions emits a single Boolean that is true only when every permission in
        // PERMISSIONS is granted.
        RxPermissions(this)
                .request(*PERMISSIONS)
                .compose(RxUtils.applyOnMain())
                .life(this)
                .subscribe(object : HandleSubscriber<Boolean>() {
                    override fun onNext(result: Boolean) {
                        super.onNext(result)
                        if (!result) {
                            HAlert.toast("部分权限已被拒绝，这将会导致相关功能无法使用！")
                        }
                        // Login is checked whether or not every permission was granted.
                        checkLogin()
                    }
                })
    }

    private fun checkLogin() {
        // Runs on both paths: right after consent, and on every later launch.
        YiBaseApplication.instance.initSdk()
        // Stored auth is cleared on each launch before the user is read, so only the stored user
        // record decides the route.
        AppData.instance().saveAuth(null)
        val user = AppData.instance().user
        if (user == null) {
            go(LoginActivity::class.java, null, true, 0)
            overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
        } else {
            syncAccountInfo(user)
        }
    }

    private fun syncAccountInfo(user: UserBean) {
        val param = mapOf("userId" to user.userId)
        HttpWrapper.post(UrlContent.USER_BASIC_INFO, param, object : MyJsonCallBack<UserBean>(UserBean::class.java) {
            override fun onTransformSuccess(result: UserBean, msg: String) {
                val cityCode = result.cityCode
                // When the server returns a null or empty cityCode, the four location fields are
                // copied from the stored user. For example, a server cityCode of "" together with
                // a stored code keeps the stored province and city, so saving does not wipe them.
                if (cityCode == null || cityCode.isEmpty()) {
                    result.province = user.province
                    result.provinceCode = user.provinceCode
                    result.city = user.city
                    result.cityCode = user.cityCode
                }
                AppData.instance().saveUser(result)
                go(MainActivity::class.java, null, true, 0)
                overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
            }

            // Any error goes to login. The stored user is not cleared here.
            override fun onTransformError(icmd: ICMD) {
                go(LoginActivity::class.java, null, true, 0)
                overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
            }
        })
    }

    companion object {
        /**
         * All of these are requested in one batch, so a single denial makes the result false.
         */
        private val PERMISSIONS = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
