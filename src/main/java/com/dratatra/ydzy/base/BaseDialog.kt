package com.dratatra.ydzy.base

import android.content.Context
import android.view.View

import androidx.appcompat.app.AppCompatDialog

import com.dratatra.ydzy.R
import com.dratatra.ydzy.databinding.DialogUiBinding

/**
 * The dialog the builders (MessageDialog, BackOrderRuleChoiceDialog) make, on the dialog_ui frame.
 */
class BaseDialog(context: Context) : AppCompatDialog(context, R.style.BaseDialogStyle) {

    /**
     * Fills the dialog_ui frame: title, content (put into llUiContainer by the subclass), cancel
     * and confirm. Cancel dismisses; confirm calls the listener, which dismisses the dialog itself.
     */
    @Suppress("UNCHECKED_CAST")
    abstract class Builder<B : Builder<B>>(context: Context?) {
        protected val dialog = BaseDialog(context!!)
        protected val frame = DialogUiBinding.inflate(dialog.layoutInflater)
        private var listener: ((BaseDialog) -> Unit)? = null

        init {
            dialog.setContentView(frame.root)
            frame.tvUiCancel.setOnClickListener { dialog.dismiss() }
            frame.tvUiConfirm.setOnClickListener { listener?.invoke(dialog) }
        }

        fun setTitle(title: CharSequence?): B {
            frame.tvUiTitle.text = title
            return this as B
        }

        fun setConfirm(text: CharSequence): B {
            frame.tvUiConfirm.text = text
            return this as B
        }

        /**
         * 只显示确定按钮
         */
        fun onlyConfirm(): B {
            frame.tvUiCancel.visibility = View.GONE
            frame.vUiLine.visibility = View.GONE
            return this as B
        }

        fun setListener(listener: (BaseDialog) -> Unit): B {
            this.listener = listener
            return this as B
        }

        fun show(): BaseDialog {
            // Without a title the title row is hidden.
            if (frame.tvUiTitle.text.isNullOrEmpty()) frame.tvUiTitle.visibility = View.GONE
            dialog.show()
            return dialog
        }
    }
}
