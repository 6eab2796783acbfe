/*
 * Builds a BaseDialog whose content area holds a single message. The message layout is inflated
 * straight into the frame's llUiContainer, and setMessage fills its text.
 */
package com.dratatra.ydzy.ui.dialog

import android.content.Context

import com.dratatra.ydzy.base.BaseDialog
import com.dratatra.ydzy.databinding.DialogMessageBinding

/**
 * A message in the dialog_ui frame.
 */
object MessageDialog {

    class Builder(context: Context?) : BaseDialog.Builder<Builder>(context) {
        private val content = DialogMessageBinding.inflate(dialog.layoutInflater, frame.llUiContainer, true)

        fun setMessage(message: CharSequence?): Builder {
            content.tvMessageMessage.text = message
            return this
        }
    }
}
