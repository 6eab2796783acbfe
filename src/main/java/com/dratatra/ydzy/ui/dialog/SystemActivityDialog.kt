/*
 * Shows a dialog whose image view is loaded from imgUrl through GlideEngine, with a single button
 * that dismisses it.
 */
package com.dratatra.ydzy.ui.dialog

import android.content.Context
import android.os.Bundle
import com.dratatra.ydzy.base.BaseViewBindingDialog
import com.dratatra.ydzy.databinding.DialogMainMoonActivityBinding
import com.dratatra.ydzy.tools.GlideEngine
import com.qmuiteam.qmui.kotlin.onClick

class SystemActivityDialog(
    context: Context,
    private val imgUrl: String,
) : BaseViewBindingDialog<DialogMainMoonActivityBinding>(context) {

    override fun initData(savedInstanceState: Bundle?) {
        // The load is skipped if the binding or image view is null.
        vb?.ivMoonActivity?.let {
            GlideEngine.engine.loadImage(context, imgUrl, it)
        }
        vb?.btnDialogCustomOk?.onClick {
            dismiss()
        }
    }
}
