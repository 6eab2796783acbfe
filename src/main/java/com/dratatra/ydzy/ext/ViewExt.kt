package com.dratatra.ydzy.ext

import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.dratatra.ydzy.R

/**
 * true shows the view, false removes it (GONE).
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Loads a URL or a local file path, with placeholder shown meanwhile and on failure.
 */
fun ImageView.loadUrl(url: String?, @DrawableRes placeholder: Int = R.drawable.default_empty) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}
