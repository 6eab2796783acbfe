/*
 * Binds SystemBean notices into item_user_notice rows showing only the title and creation time,
 * not the content or picture.
 */
package com.dratatra.ydzy.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseRefreshListAdapter
import com.dratatra.ydzy.bean.SystemBean

class UserNoticeAdapter : BaseRefreshListAdapter<SystemBean, BaseViewHolder>(R.layout.item_user_notice) {
    override fun convert(helper: BaseViewHolder, item: SystemBean) {
        helper.setText(R.id.notice_title, item.title)
            .setText(R.id.notice_create, item.createTime)
    }
}
