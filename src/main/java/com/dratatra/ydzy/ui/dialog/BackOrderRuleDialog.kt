/*
 * Shows a web page of refund rules inside the dialog, which the close text view dismisses.
 */
package com.dratatra.ydzy.ui.dialog

import android.content.Context
import android.os.Bundle
import com.dratatra.ydzy.base.BaseViewBindingDialog
import com.dratatra.ydzy.databinding.DialogBackOrderRuleBinding
import com.qmuiteam.qmui.kotlin.onClick

class BackOrderRuleDialog(context: Context) :
    BaseViewBindingDialog<DialogBackOrderRuleBinding>(context) {
    override fun initData(savedInstanceState: Bundle?) {
        // Loads only when the binding exists; a null binding skips both the page load and the
        // close handler.
        vb?.bridgeWeb?.loadUrl("http://files.example/agreement/refund.html")
        vb?.tvClose?.onClick{
            this.dismiss()
        }
    }
}
