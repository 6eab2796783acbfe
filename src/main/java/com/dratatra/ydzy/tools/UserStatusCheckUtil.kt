/*
 * Asks the server for the logged-in user's core data and lets a feature proceed only if the user
 * is verified and has a nonzero level. A failed check shows a dialog whose confirm button opens
 * the verification or payment screen and then reports the reason to the callback. A passed check
 * calls onPass.
 */
package com.dratatra.ydzy.tools

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.dratatra.ydzy.base.BaseDialog
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.ui.activity.PayActivity
import com.dratatra.ydzy.ui.activity.UserAuthActivity
import com.dratatra.ydzy.ui.bean.UserCoreBean
import com.dratatra.ydzy.ui.dialog.MessageDialog

object UserStatusCheckUtil {
    fun check(context: Context, callback: OnUserStatusCheckCallback) {
        // With no logged-in user, the method returns without calling the callback.
        val user = AppData.instance().user ?: return
        val map = mapOf("userId" to user.userId)
        HttpWrapper.post(UrlContent.GET_USER_CORE, map,
            object : MyJsonCallBack<UserCoreBean>(UserCoreBean::class.java) {
                override fun onTransformSuccess(result: UserCoreBean, msg: String) {
                    val status = result.authStatus
                    // 认证状态 2 表示认证通过
                    val statusTxt = if (status != 2) {
                        "未认证"
                    }else {
                        "认证通过"
                    }
                    // Any authStatus other than 2, for example 0 or 1, stops here with failure
                    // code 1, and the level is not checked.
                    if (status != 2) {
                        MessageDialog.Builder(context)
                            .setTitle(statusTxt).setMessage("请先去认证?").setConfirm("去认证")
                            .setListener { dialog: BaseDialog ->
                                dialog.dismiss()
                                ActivityUtils.startActivity(UserAuthActivity::class.java)
                                // Code 1 means not verified; the callback is reached only from
                                // this confirm listener.
                                callback.onFailed(1)
                            }.show()
                        return
                    }

                    // A null level counts the same as 0, for example a verified user with level
                    // null gets failure code 2, meaning not recharged.
                    if (result.level == null || result.level == 0) {
                        MessageDialog.Builder(context).setTitle("未充值").setMessage("请先去充值?")
                            .setConfirm("去充值").setListener { dialog: BaseDialog ->
                                dialog.dismiss()
                                ActivityUtils.startActivity(PayActivity::class.java)
                                callback.onFailed(2)
                            }.show()
                    } else {
                        callback.onPass()
                    }
                }
            })


    }
}
