/*
 * Second consent dialog with the same flow as LoginDialog but a longer notice: two clickable black
 * policy titles open in-app web pages, and the agree and cancel views each dismiss the dialog and
 * then call OnLauncherCallback.
 */
package com.dratatra.ydzy.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import com.dratatra.ydzy.base.BaseViewBindingDialog
import com.dratatra.ydzy.base.YBWebActivity
import com.dratatra.ydzy.databinding.DialogLoginConfirmBinding
import com.dratatra.ydzy.ui.widgets.NoLineClickSpan
import com.qmuiteam.qmui.kotlin.onClick

class LoginDialogConfirm(context: Context,private val callback: OnLauncherCallback): BaseViewBindingDialog<DialogLoginConfirmBinding>(context) {
    override fun initData(savedInstanceState: Bundle?) {
        vb?.dialogContent?.text=getClickableSpan()
        // Needed so taps on the spans reach their onClick handlers.
        vb?.dialogContent?.movementMethod= LinkMovementMethod.getInstance()

        vb?.dialogLoginAgree?.onClick {
            // Dismissal comes first, so the dialog is already closing when onConfirm or onCancel
            // runs.
            dismiss()
            callback.onConfirm()
        }
        vb?.dialogLoginCancel?.onClick {
            dismiss()
            callback.onCancel()
        }
    }

    /**
     * The offsets are tied to this exact string; any edit before or inside a title shifts them.
     */
    private fun getClickableSpan(): SpannableString {
        val text= SpannableString("示例应用非常重视对您个人信息的保护，将严格按照《用户隐私协议》及《用户服务协议》向您提供服务，请您仔细阅读以便了解我们对您个人信息的处理规则及权限申请目的。如您不同意本隐私政策，很遗憾我们将无法为您提供服务，您可以点击“退出应用”放弃使用本应用。")
        val span= object: NoLineClickSpan() {
            override fun onClick(widget: View) {
                //跳转到内部网页
                YBWebActivity.launcher("用户隐私协议","http://files.example/agreement/private.html")
            }
        }
        // Indexes 24 to 30, end exclusive, are the six title characters after the first opening
        // bracket at index 23, leaving both brackets unstyled.
        text.setSpan(span,24,30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(Color.parseColor("#FF000000")),24,30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val span2= object: NoLineClickSpan() {
            override fun onClick(widget: View) {
                //跳转到内部网页
                YBWebActivity.launcher("用户服务协议","http://files.example/agreement/service.html")
            }
        }
        // Second title: its opening bracket is at 32, so 33 to 39 covers its six characters.
        text.setSpan(span2,33,39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(Color.parseColor("#FF000000")),33,39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

}
