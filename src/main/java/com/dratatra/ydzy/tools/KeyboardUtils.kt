/*
 * Hides the soft keyboard when a touch goes down outside the focused EditText. It compares the
 * touch's raw coordinates with the field's visible rectangle.
 */
package com.dratatra.ydzy.tools

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

    /**
     * 隐藏软键盘 when a touch goes down outside the focused EditText.
     */
    @JvmStatic
    fun dispatchEditText(activity: Activity, ev: MotionEvent) {
        if (ev.action != MotionEvent.ACTION_DOWN) return
        val v = activity.currentFocus as? EditText ?: return
        val rect = Rect()
        v.getGlobalVisibleRect(rect)
        // For example, a down at y 900 falls outside a field whose visible rect spans y 200 to
        // 300, so the keyboard is hidden.
        if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            val im = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
