package com.dratatra.ydzy.ui.adapter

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

        // A null or empty imgUrl skips loading and leaves system_pic untouched.
        item.imgUrl?.let {
            if (it.isNotEmpty()) {
                val iv = helper.getView<QMUIRadiusImageView>(R.id.system_pic)
                GlideEngine.engine.loadImage(mContext, it, iv)
            }
        }

    }
}
