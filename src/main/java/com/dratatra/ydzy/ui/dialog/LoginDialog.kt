/*
 * Login consent dialog: it shows a notice in which two policy titles are black clickable spans
 * that open in-app web pages, then reports agree or cancel through OnLauncherCallback.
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
import com.dratatra.ydzy.databinding.DialogLoginBinding
import com.dratatra.ydzy.ui.widgets.NoLineClickSpan
import com.qmuiteam.qmui.kotlin.onClick

class LoginDialog(context: Context,private val callback: OnLauncherCallback): BaseViewBindingDialog<DialogLoginBinding>(context) {

    override fun initData(savedInstanceState: Bundle?) {
        vb?.dialogContent2?.text=getClickableSpan()
        // LinkMovementMethod is what passes taps on the text to the span onClick handlers; without
        // it the titles would not react.
        vb?.dialogContent2?.movementMethod= LinkMovementMethod.getInstance()

        vb?.dialogLoginAgree?.onClick {
            // Both buttons dismiss the dialog before calling the callback.
            dismiss()
            callback.onConfirm()
        }
        vb?.dialogLoginCancel?.onClick {
            dismiss()
            callback.onCancel()
        }
    }

    /**
     * The span offsets are character indexes into this exact string, so any edit to the text
     * before or inside a title means moving them.
     */
    private fun getClickableSpan(): SpannableString {
        val text= SpannableString("有关个人信息收集、使用更详情的约定去哪个阅读《用户隐私政策》及《用户服务协议》全文。我们承诺会不断的完善安全技术和制度措施，确保您个人信息的安全。")
        val span= object: NoLineClickSpan() {
            override fun onClick(widget: View) {
                //跳转到内部网页
                YBWebActivity.launcher("用户隐私政策","http://files.example/agreement/private.html")
            }
        }
        // Indexes 23 to 29, end exclusive, cover the six title characters after the first opening
        // book-title bracket at 22, leaving both brackets unstyled.
        text.setSpan(span,23,29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(Color.parseColor("#FF000000")),23,29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val span2= object: NoLineClickSpan() {
            override fun onClick(widget: View) {
                //跳转到内部网页
                YBWebActivity.launcher("用户服务协议","http://files.example/agreement/service.html")
            }
        }
        // Same for the second title: its opening bracket sits at 31, so 32 to 38 covers its six
        // characters.
        text.setSpan(span2,32,38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(Color.parseColor("#FF000000")),32,38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
