/*
 * Loads images through Glide for PictureSelector's ImageEngine. The constructor is private, so the
 * one instance comes from the lazy engine property. Plain and long-image loads show the URL as it
 * is. Folder and grid thumbnails are centre-cropped, with default_empty as the placeholder.
 */
package com.dratatra.ydzy.tools

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.dratatra.ydzy.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector's image loading (and the app's own) on Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Long images are shown in the plain ImageView too.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        loadImage(context, url, imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().placeholder(R.drawable.default_empty).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().placeholder(R.drawable.default_empty).into(imageView)
    }

    companion object {
        /**
         * Created on first access and shared afterwards; lazy synchronizes by default.
         */
        val engine: GlideEngine by lazy { GlideEngine() }
    }
}
