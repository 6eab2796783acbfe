/*
 * A dialog whose only wired behaviour is closing when the cancel view is tapped; nothing else in
 * its layout gets a handler here.
 */
package com.dratatra.ydzy.ui.dialog

import android.content.Context
import android.os.Bundle
import com.dratatra.ydzy.base.BaseViewBindingDialog
import com.dratatra.ydzy.databinding.DialogCoupesBinding
import com.qmuiteam.qmui.kotlin.onClick

class CoupesDialog(context: Context) : BaseViewBindingDialog<DialogCoupesBinding>(context) {
    override fun initData(savedInstanceState: Bundle?) {
        // Skipped silently if the binding is null.
        vb?.dialogCancel?.onClick {
            this.dismiss()
        }

    }
}
