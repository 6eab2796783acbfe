/*
 * Builds its row in code: a horizontal, vertically centred LinearLayout. It holds a left TextView
 * that takes the spare width, a right TextView and an arrow glyph. The XML attributes are read
 * after the children exist, so their texts land in them, and the setters change the texts later.
 */
package com.dratatra.ydzy.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dratatra.ydzy.R

/**
 * A settings row: left text, right text and an arrow. The texts come from sb_left_text and
 * sb_right_text or the setters.
 */
class SettingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val leftTv = TextView(context)
    private val rightTv = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // density converts dp to pixels; at xxhdpi (3.0), for example, the 15 dp padding is 45 px
        // and the 50 dp minimum height is 150 px.
        val dp = resources.displayMetrics.density
        // Defaults only where the layout gave none.
        if (paddingLeft == 0 && paddingRight == 0) setPadding((15 * dp).toInt(), paddingTop, (15 * dp).toInt(), paddingBottom)
        if (minimumHeight == 0) minimumHeight = (50 * dp).toInt()

        leftTv.textSize = 15f
        leftTv.setTextColor(ContextCompat.getColor(context, R.color.color_text_content_level_1))
        rightTv.textSize = 14f
        rightTv.setTextColor(ContextCompat.getColor(context, R.color.color_text_content_level_2))
        val arrow = TextView(context).apply {
            text = "›"
            textSize = 20f
            setTextColor(ContextCompat.getColor(context, R.color.color_text_hint))
            setPadding((6 * dp).toInt(), 0, 0, 0)
        }
        // Zero width with weight 1 lets the left text fill whatever the right text and arrow
        // leave.
        addView(leftTv, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightTv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(arrow, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // An absent attribute gives null and leaves that text empty; recycle releases the typed
        // array once both texts are read.
        context.obtainStyledAttributes(attrs, R.styleable.SettingBar).apply {
            leftTv.text = getString(R.styleable.SettingBar_sb_left_text)
            rightTv.text = getString(R.styleable.SettingBar_sb_right_text)
            recycle()
        }
    }

    fun setLeftText(text: CharSequence?) {
        leftTv.text = text
    }

    /**
     * Null keeps the current text (e.g. the layout's 请选择).
     */
    fun setRightText(text: CharSequence?) {
        text?.let { rightTv.text = it }
    }
}
