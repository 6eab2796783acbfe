/*
 * Shows the fixed DialogTicketsBinding layout; the only wired action is the cancel button, which
 * dismisses the dialog, and no data is loaded.
 */
package com.dratatra.ydzy.ui.dialog

import android.content.Context
import android.os.Bundle
import com.dratatra.ydzy.base.BaseViewBindingDialog
import com.dratatra.ydzy.databinding.DialogTicketsBinding
import com.qmuiteam.qmui.kotlin.onClick

class TicketsDialog(context: Context) : BaseViewBindingDialog<DialogTicketsBinding>(context) {

    override fun initData(savedInstanceState: Bundle?) {
        vb?.dialogCancel?.onClick {
            dismiss()
        }
    }
}
