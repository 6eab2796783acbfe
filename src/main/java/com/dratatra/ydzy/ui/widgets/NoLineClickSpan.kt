package com.dratatra.ydzy.ui.widgets

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A ClickableSpan without the underline; callers colour the text themselves.
 */
abstract class NoLineClickSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
