package com.dratatra.ydzy.ui.dialog

import android.content.Context

import com.dratatra.ydzy.base.BaseDialog
import com.dratatra.ydzy.databinding.DialogBackOrderChoiceBinding

/**
 * A message plus a rule link (dialog_back_order_choice) in the dialog_ui frame.
 */
object BackOrderRuleChoiceDialog {

    class Builder(context: Context?) : BaseDialog.Builder<Builder>(context) {
        private val content = DialogBackOrderChoiceBinding.inflate(dialog.layoutInflater, frame.llUiContainer, true)

        fun setMessage(message: CharSequence?): Builder {
            content.tvMessageMessage.text = message
            return this
        }

        /**
         * Runs when the rule text is tapped; the dialog stays open.
         */
        fun setOnClickRule(listener: () -> Unit): Builder {
            content.tvMessageSub.setOnClickListener { listener() }
            return this
        }
    }
}
