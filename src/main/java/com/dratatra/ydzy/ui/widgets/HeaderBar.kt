/*
 * A title bar view that inflates a fixed layout into itself and keeps a left icon, a title, a
 * right text, a bottom divider and the background container. The init block applies XML attributes
 * with defaults through the public setters, so the views must be looked up first. Each view field
 * is nullable but dereferenced with !! everywhere except the right-text click setters. Unless
 * hb_support_back is false, the left icon finishes the hosting Activity.
 */
package com.dratatra.ydzy.ui.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dratatra.ydzy.R
import com.dratatra.ydzy.ext.setVisible
import com.qmuiteam.qmui.kotlin.onClick

class HeaderBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var viewLine: View? = null
    private var rootLayout: ConstraintLayout? = null
    private var mLeftIv: ImageView? = null
    private var mTitleTv: TextView? = null
    private var mRightTv: TextView? = null

    init {
        // Must come before the attribute reads, because every setter below dereferences the
        // looked-up views with !!.
        initView()
        context.obtainStyledAttributes(attrs, R.styleable.HeaderBar)
            .apply {
                // Defaults when unset: back icon shown and clickable, common_back icon, level-1
                // title colour, level-2 right colour, divider shown, white background.
                this@HeaderBar.setBackVisible(getBoolean(R.styleable.HeaderBar_hb_left_back_visible, true))
                this@HeaderBar.setSupportBack(getBoolean(R.styleable.HeaderBar_hb_support_back, true))
                this@HeaderBar.setLeftIcon(getResourceId(R.styleable.HeaderBar_hb_left_icon, R.drawable.common_back))
                this@HeaderBar.setTitle(getString(R.styleable.HeaderBar_hb_title_text))
                this@HeaderBar.setTitleColor(getColor(R.styleable.HeaderBar_hb_title_color, ContextCompat.getColor(context, R.color.color_text_content_level_1)))
                this@HeaderBar.setRightText(getString(R.styleable.HeaderBar_hb_right_text))
                this@HeaderBar.setRightColor(getColor(R.styleable.HeaderBar_hb_right_color, ContextCompat.getColor(context, R.color.color_text_content_level_2)))
                this@HeaderBar.setBottomLineVisible(getBoolean(R.styleable.HeaderBar_hb_underline_visible, true))
                this@HeaderBar.setBgm(getColor(R.styleable.HeaderBar_hb_bg_color, ContextCompat.getColor(context, android.R.color.white)))
                // Returns the TypedArray only after every attribute has been read.
                recycle()
            }
    }

    private fun initView() {
        View.inflate(context, R.layout.layout_header_bar, this).apply {
            rootLayout = findViewById(R.id.headerBarLayout)
            mLeftIv = findViewById(R.id.mLeftIv)
            mTitleTv = findViewById(R.id.mTitleTv)
            mRightTv = findViewById(R.id.mRightTv)
            viewLine = findViewById(R.id.view_line)
        }
    }

    /**
     * 是否支持返回点击
     */
    private fun setSupportBack(back: Boolean) {
        // With back false, the icon still gets a listener, but it does nothing.
        mLeftIv!!.onClick {
            when (back) {
                // Only acts when the view's context is itself an Activity; with any other context
                // the click does nothing.
                true -> if (context is Activity) (context as Activity).finish()
                false -> return@onClick
            }
        }
    }

    /**
     * 设置颜色
     */
    fun setTitleColor(@ColorInt color: Int) {
        mTitleTv!!.setTextColor(color)
    }

    /**
     * Null leaves the current text and visibility untouched, so the right text can only be shown
     * here, never hidden; an empty string still makes it visible.
     */
    fun setRightText(@Nullable rightText: String?) {
        rightText?.let {
            mRightTv!!.run {
                text = it
                visibility = View.VISIBLE
            }
        }
    }

    fun setRightColor(@ColorInt colorInt: Int) {
        mRightTv!!.run {
            setTextColor(colorInt)
        }
    }

    /**
     * 是否显示返回按钮
     */
    fun setBackVisible(isShowBack: Boolean) {
        mLeftIv!!.setVisible(isShowBack)
    }

    /**
     * 设置图标
     */
    fun setLeftIcon(@DrawableRes imageResource: Int) {
        mLeftIv!!.setImageResource(imageResource)
    }

    /**
     *设置背景色
     */
    fun setBgm(@ColorInt bgmColor: Int) {
        // Colours the inner ConstraintLayout, not this FrameLayout.
        rootLayout!!.run { this.setBackgroundColor(bgmColor) }
    }

    /**
     *设置底部分割线是否可见
     */
    fun setBottomLineVisible(showLine: Boolean) {
        viewLine!!.setVisible(showLine)
    }

    /**
     * 左边图标点击
     */
    fun leftIvClick(method: () -> Unit) {
        mLeftIv!!.onClick { method() }
    }

    /**
     * setOnClickListener replaces any earlier listener on the icon, including the one installed
     * from hb_support_back.
     */
    fun leftIvClick(listener: OnClickListener) {
        mLeftIv!!.setOnClickListener(listener)
    }

    fun rightTvClick(method: () -> Unit) {
        // Uses a safe call, so it silently does nothing if the right view was not found, unlike
        // the left-icon setters.
        mRightTv?.onClick { method() }
    }

    fun rightTvClick(listener: OnClickListener) {
        mRightTv?.setOnClickListener(listener)
    }

    /**
     * Throws if the layout lacked mLeftIv; rightView and getRightText do the same for mRightTv.
     */
    fun getLeftView() = mLeftIv!!

    val rightView get() = mRightTv!!

    fun getRightText(): String {
        return mRightTv!!.text.toString()
    }

    fun setTitle(title: String?) {
        // Null or empty titles are ignored, so the previous or XML title stays.
        if (title.isNullOrEmpty()) return
        mTitleTv!!.text = title
    }

    /**
     * Treats the Int as a string resource id.
     */
    fun setTitle(title: Int) {
        mTitleTv!!.setText(title)
    }
}
