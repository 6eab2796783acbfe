/*
 * Binds system notice rows, showing title, content and creation time as text plus an optional
 * picture. It builds on BaseRefreshListAdapter with the item_system_notice layout, and only the
 * image load needs extra care because rows are recycled.
 */
package com.dratatra.ydzy.ui.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseRefreshListAdapter
import com.dratatra.ydzy.bean.SystemBean
import com.dratatra.ydzy.tools.GlideEngine
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class SystemNoticeAdapter : BaseRefreshListAdapter<SystemBean, BaseViewHolder>(R.layout.item_system_notice) {
    override fun convert(helper: BaseViewHolder, item: SystemBean) {
        helper.setText(R.id.system_content, item.content)
            .setText(R.id.system_title, item.title)
            .setText(R.id.system_time, item.createTime)

        // The recycled row's earlier picture is cleared first, so a null or empty imgUrl leaves
        // system_pic empty.
        Glide.with(mContext).clear(helper.getView<QMUIRadiusImageView>(R.id.system_pic))
        item.imgUrl?.let {
            if (it.isNotEmpty()) {
                val iv = helper.getView<QMUIRadiusImageView>(R.id.system_pic)
                // The load goes through GlideEngine, while the clear above calls Glide directly on
                // the same view and context.
                GlideEngine.engine.loadImage(mContext, it, iv)
            }
        }

    }
}
