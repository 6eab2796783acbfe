/*
 * Dialog whose two views, cancel and value, both only dismiss it; no result is passed back to the
 * caller.
 */
package com.dratatra.ydzy.ui.dialog

import android.content.Context
import android.os.Bundle
import com.dratatra.ydzy.base.BaseViewBindingDialog
import com.dratatra.ydzy.databinding.DialogAccountMainBinding
import com.qmuiteam.qmui.kotlin.onClick

class MainAccountDialog(context: Context) :BaseViewBindingDialog<DialogAccountMainBinding>(context){
    override fun initData(savedInstanceState: Bundle?) {
        // A null binding skips the whole block, leaving both views without handlers.
        vb?.apply {
            cancel.onClick {
                dismiss()
            }
            value.onClick {
                dismiss()
            }
        }
    }
}
