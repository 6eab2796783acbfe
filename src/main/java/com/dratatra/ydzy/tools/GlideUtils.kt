/*
 * Loads images into ImageViews with Glide and clears Glide caches. The error drawable also serves
 * as the placeholder while loading. The loading variants differ only in caching: the normal cache,
 * no disk cache, or a per-call cache key.
 */
package com.dratatra.ydzy.tools

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.dratatra.ydzy.R

object GlideUtils {
    /**
     * 加载图片（带占位图）
     *
     * @param mContext  上下文
     * @param path      要加载的图片地址
     * @param err       占位及出错图片
     * @param mImageView 加载到的Imageview
     */
    fun loadImageView(mContext: Context?, path: String?, err: Int, mImageView: ImageView?) {
        //页面已销毁时不加载
        if (!AppUtils.isDestroy(mContext as Activity)) {
            val builder: RequestBuilder<Drawable> = Glide.with(mContext)
                .load(path)
                .apply(
                    RequestOptions()
                        .placeholder(err)
                        .error(err)
                )
            builder.into(mImageView!!)
        }
    }

    /**
     * Uses R.drawable.default_empty as both placeholder and error image.
     */
    fun loadImageView(mContext: Context?, path: String?, mImageView: ImageView?) {
        loadImageView(mContext, path, R.drawable.default_empty, mImageView)
    }

    /**
     * DiskCacheStrategy.NONE skips disk caching, but the memory cache still applies.
     */
    fun loadImageViewGone(mContext: Context?, path: String?, err: Int, mImageView: ImageView?) {
        val builder = Glide.with(mContext!!)
            .load(path)
            .apply(
                RequestOptions()
                    .placeholder(err)
                    .error(err)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            )
        builder.into(mImageView!!)
    }
    /**
     * The signature uses the current time in milliseconds, so each call gets a new cache key and
     * never reuses an earlier cached result for the same path.
     */
    fun loadImageViewUncached(mContext: Context?, path: String?, err: Int, mImageView: ImageView?) {
        val builder = Glide.with(mContext!!)
            .load(path)
            .apply(
                RequestOptions()
                    .placeholder(err)
                    .error(err)
                    .signature(ObjectKey(System.currentTimeMillis()))
            )
        builder.into(mImageView!!)
    }

    /**
     * Glide requires clearDiskCache to run off the main thread.
     */
    fun clearDiskCache(mContext: Context?) {
        Glide.get(mContext!!).clearDiskCache()
    }

    /**
     * Glide requires clearMemory to run on the main thread.
     */
    fun clearMemory(mContext: Context?) {
        Glide.get(mContext!!).clearMemory()
    }
}
