package com.dratatra.ydzy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratatra.ydzy.R

/**
 * Rows come from buildFuncData() at construction, so the list stays fixed unless data is replaced.
 */
class MineFuncAdapter : BaseQuickAdapter<MineFuncData, BaseViewHolder>(R.layout.adapter_mine_func, buildFuncData()) {
    override fun convert(helper: BaseViewHolder, item: MineFuncData) {
        helper.setImageResource(R.id.mine_func_icon, item.iconId)
                .setText(R.id.mine_func_name, item.title)
                .setText(R.id.mine_func_desc, item.description)
    }
}
