/*
 * Opens the PictureSelector gallery to pick images and shows a full-screen preview of a media
 * list. Both use the WeChat style and GlideEngine.engine for image loading. Picked results are
 * returned asynchronously to the supplied listener.
 */
package com.dratatra.ydzy.tools

import android.app.Activity
import com.dratatra.ydzy.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * @Description 本地相册选择器
 */
object PictureSelectorUtils {

    /**
     * 图片选择
     * @param num: 限制图片张数
     */
    @JvmStatic
    fun selectImage(
        activity: Activity,
        num: Int,
        onResultCallbackListener: OnResultCallbackListener<LocalMedia>
    ) {
        // Limits the gallery to images, caps the selection at num, compresses the picked images,
        // and offers the camera option inside the picker.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(num)
            .isCompress(true)
            .isCamera(true)
            .theme(R.style.picture_WeChat_style)
            .imageEngine(GlideEngine.engine)
            .forResult(onResultCallbackListener)
    }

    /**
     * 图片预览（浏览图片位置，图片集合）
     */
    @JvmStatic
    fun showImageList(activity: Activity, position: Int, list: List<LocalMedia>) {
        // Opens the preview at position within list and hides the download option.
        PictureSelector.create(activity)
            .themeStyle(R.style.picture_WeChat_style)
            .isNotPreviewDownload(true)
            .imageEngine(GlideEngine.engine)
            .openExternalPreview(position, list)
    }
}
