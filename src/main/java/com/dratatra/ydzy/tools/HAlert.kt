/*
 * Shows short toasts on YiBaseApplication.instance, so callers need no Activity. The text toast
 * skips null or empty text; the resource toast has no such check.
 */
package com.dratatra.ydzy.tools

import android.widget.Toast

import androidx.annotation.StringRes

import com.dratatra.ydzy.base.YiBaseApplication

object HAlert {

    /**
     * Null or empty text shows nothing.
     */
    @JvmStatic
    fun toast(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        Toast.makeText(YiBaseApplication.instance, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun toast(@StringRes resId: Int) {
        Toast.makeText(YiBaseApplication.instance, resId, Toast.LENGTH_SHORT).show()
    }
}
