/*
 * Lets the user set a new password by typing it twice. The commit button checks both fields in
 * order and stops at the first failure with a toast. When all checks pass, it posts userId and the
 * new password to CHANGE_PASSWORD and toasts the server message on success.
 */
package com.dratatra.ydzy.ui.activity

import android.text.TextUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.databinding.ActivityChangePwdBinding
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.callback.MyStringCallBack
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 修改密码
 */
class ChangePwdActivity: BaseViewBindingActivity(R.layout.activity_change_pwd) {

    private val vb: ActivityChangePwdBinding by viewBinding()

    override fun initUi() {

    }

    override fun initData() {

        vb.buttonCommit.onClick {

            commit()

        }

    }

    private fun commit() {

        val newPwd1 = vb.edNewPwd1.text.toString().trim()

        if(newPwd1.isEmpty()){
            toast("请填写密码")
            return
        }else if(newPwd1.length < 6 || newPwd1.length > 21){
            toast(vb.edNewPwd1.hint)
            return
        }

        val newPwd2 = vb.edNewPwd2.text.toString().trim()

        if(newPwd2.isEmpty()){
            toast("请确认密码")
            return
        }else if(!TextUtils.equals(newPwd1,newPwd2)){
            toast("请保持两次填写密码一致")
            return
        }

        // newPwd1 is sent because it has just been shown to equal newPwd2.
        HttpWrapper.post(UrlContent.CHANGE_PASSWORD, mapOf("userId" to user?.userId, "password" to newPwd1),
            object : MyStringCallBack(this) {
                override fun onTransformSuccess(result: String, msg: String) {
                    toast(msg)
                }
            })

    }

}
