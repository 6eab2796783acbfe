/*
 * Collects a phone number and a verification code, asks the server to send the code, then logs in
 * and opens MainActivity. Both buttons read the same phone field and repeat the same phone checks,
 * so either can be pressed first. Login also needs a four-character code and the agreement
 * checkbox. A successful login passes the returned UserBean to saveUser before leaving. The
 * agreement text under the form holds clickable spans that each open a document in YBWebActivity.
 */
package com.dratatra.ydzy.ui.activity

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.base.YBWebActivity
import com.dratatra.ydzy.bean.UserBean
import com.dratatra.ydzy.databinding.ActivityLoginBinding
import com.dratatra.ydzy.ext.go
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.net.callback.MyStringCallBack
import com.dratatra.ydzy.ui.widgets.NoLineClickSpan
import com.qmuiteam.qmui.kotlin.onClick

class LoginActivity : BaseViewBindingActivity(R.layout.activity_login) {
    /**
     * Binds the view already inflated from the layout id passed to the constructor rather than
     * inflating a new one.
     */
    private val vb: ActivityLoginBinding by viewBinding(CreateMethod.BIND)

    override fun initData() {}

    override fun initUi() {
        vb.loginGetCode.onClick { sendSms() }
        vb.login.onClick { login() }
        vb.loginAgreeTxt.text = getClickableSpan()
        // Without LinkMovementMethod the click spans built in getClickableSpan would be drawn but
        // would never receive taps.
        vb.loginAgreeTxt.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 获取验证码
     */
    private fun sendSms() {
        // Trimmed before checking, so a field of only spaces counts as empty and gets the first
        // message rather than the format message.
        val phone = vb.loginPhone.text.toString().trim()
        if (StringUtils.isTrimEmpty(phone)) {
            toast("请输入手机号")
            return
        } else if (!RegexUtils.isMobileSimple(phone)) {
            toast("请输入正确的手机号")
            return
        }
        val params = mapOf("phone" to phone)
        // Sent only when both checks pass; only the success callback is overridden here, so any
        // other outcome is handled inside MyStringCallBack.
        HttpWrapper.post(UrlContent.SEND_SMS, params, object : MyStringCallBack(this) {
            override fun onTransformSuccess(result: String, msg: String) {
                toast("短信已成功发送到您的手机,请注意查收。")
            }
        })
    }

    /**
     * 登录
     */
    private fun login() {
        val phone = vb.loginPhone.text.toString().trim()
        val code = vb.loginCode.text.toString().trim()
        // Checks run in a fixed order and stop at the first failure, so only one message shows;
        // for example phone "123" with an empty code reports the phone format, not the missing
        // code.
        if (StringUtils.isTrimEmpty(phone)) {
            toast("请输入手机号")
            return
        } else if (!RegexUtils.isMobileSimple(phone)) {
            toast("请输入正确的手机号")
            return
        } else if (StringUtils.isTrimEmpty(code)) {
            toast("请输入验证码")
            return
        } else if (StringUtils.length(code) != 4) {
            toast("请输入正确的验证码")
            return
        } else if (!vb.loginCheckbox.isChecked) {
            toast("请阅读并同意相关协议")
            return
        }
        // The channel value is a fixed literal sent with every login request.
        val params = mapOf("phone" to phone, "code" to code, "channel" to "ydzy-yyb")
        HttpWrapper.post(UrlContent.LOGIN, params, object : MyJsonCallBack<UserBean>(UserBean::class.java, this@LoginActivity) {
            override fun onTransformSuccess(result: UserBean, msg: String) {
                // The user is stored before navigating, because MainActivity is started next and
                // this activity is finished by the same call.
                saveUser(result)
                toast("登录成功")
                this@LoginActivity.go(MainActivity::class.java, finishSourceActivity = true)
                // Called right after starting MainActivity so the two alpha animations replace the
                // default transition for this switch.
                overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
            }
        })
    }

    /**
     * 用户协议设置
     * @return SpannableString
     */
    private fun getClickableSpan(): SpannableString {
        // Span offsets index into this exact string and must change with the wording: 6..10 covers
        // 隐私协议, 13..19 covers 用户服务协议 and 22..28 covers 客户经理公约, with exclusive ends so the brackets
        // stay outside each span.
        val spanTxt = SpannableString("同意并接受《隐私协议》、《用户服务协议》和《客户经理公约》")
        spanTxt.setSpan(object : NoLineClickSpan() {
            override fun onClick(view: View) {
                YBWebActivity.launcher("《隐私协议》", "http://docs.example/agreement/private.html")
            }
        }, 6, 10, SPAN_EXCLUSIVE_EXCLUSIVE)
        // Each click span is paired with a colour span over the same range, so the linked words
        // get their own fixed colour.
        spanTxt.setSpan(ForegroundColorSpan(Color.parseColor("#FF333333")), 6, 10, SPAN_EXCLUSIVE_EXCLUSIVE)
        spanTxt.setSpan(object : NoLineClickSpan() {
            override fun onClick(view: View) {
                YBWebActivity.launcher("《用户服务协议》", "http://docs.example/agreement/service.html")
            }
        }, 13, 19, SPAN_EXCLUSIVE_EXCLUSIVE)
        spanTxt.setSpan(ForegroundColorSpan(Color.parseColor("#FF333333")), 13, 19, SPAN_EXCLUSIVE_EXCLUSIVE)
        spanTxt.setSpan(object : NoLineClickSpan() {
            override fun onClick(view: View) {
                YBWebActivity.launcher("《客户经理公约》", "http://docs.example/agreement/pact.html")
            }
        }, 22, 28, SPAN_EXCLUSIVE_EXCLUSIVE)
        spanTxt.setSpan(ForegroundColorSpan(Color.parseColor("#FF333333")), 22, 28, SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanTxt
    }
}
