/*
 * Loads each banner image through GlideUtils and, on a tap, opens the banner's url in
 * YBWebActivity titled with its name.
 */
package com.dratatra.ydzy.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.YBWebActivity
import com.dratatra.ydzy.bean.BannerBean
import com.dratatra.ydzy.tools.GlideUtils
import com.qmuiteam.qmui.kotlin.onClick

class BannerAdapter : BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.item_banner_pic) {

    override fun convert(helper: BaseViewHolder, banner: BannerBean) {
        val img = helper.getView<ImageView>(R.id.img)
        GlideUtils.loadImageView(mContext, banner.imgUrl, img)
        // The listener is set again on each bind, so a recycled view always acts on the banner it
        // currently shows.
        helper.getView<View>(R.id.img).onClick {
            // A banner with a null or empty url ignores taps.
            if (banner.url.isNullOrEmpty()) return@onClick
            YBWebActivity.launcher(banner.name, banner.url)
        }
    }
}
