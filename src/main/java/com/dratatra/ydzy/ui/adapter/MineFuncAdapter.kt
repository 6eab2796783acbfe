/*
 * Shows a fixed eight-entry function menu, each row an icon, a title and a description. The rows
 * are seeded from buildFuncData when the adapter is constructed, so no later data load is needed.
 */
package com.dratatra.ydzy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratatra.ydzy.R

/**
 * Each call of buildFuncData builds a new list, so separate adapter instances never share rows.
 */
class MineFuncAdapter : BaseQuickAdapter<MineFuncData, BaseViewHolder>(R.layout.adapter_mine_func, buildFuncData()) {
    /**
     * Every bind sets all three views, so recycled rows carry nothing over from their previous
     * entry.
     */
    override fun convert(helper: BaseViewHolder, item: MineFuncData) {
        helper.setImageResource(R.id.mine_func_icon, item.iconId)
                .setText(R.id.mine_func_name, item.title)
                .setText(R.id.mine_func_desc, item.description)
    }
}

/**
 * Returns the entries in display order, with itemId 1 to 8 equal to list position plus one; run
 * only wraps the apply block and adds nothing.
 */
fun buildFuncData(): List<MineFuncData> = run {
    ArrayList<MineFuncData>().apply {
        // To add or reorder menu rows, edit this list. The adapter itself never reads itemId; it
        // binds only iconId, title and description.
        add(
            MineFuncData(
                itemId = 1,
                iconId = R.drawable.mine_func_renzheng,
                title = "信贷经理认证",
                description = "资质认证"
            )
        )
        add(
            MineFuncData(
                itemId = 2,
                iconId = R.drawable.mine_func_chongzhi,
                title = "充值中心",
                description = "充值解锁更多权限"
            )
        )
        add(
            MineFuncData(
                itemId = 3,
                iconId = R.drawable.mine_func_gongzhonghao,
                title = "微信公众号",
                description = "更多资讯关注公众号"
            )
        )
        add(
            MineFuncData(
                itemId = 4,
                iconId = R.drawable.mine_func_wenti,
                title = "常见问题",
                description = "使用指南及常见问题"
            )
        )
        add(
            MineFuncData(
                itemId = 5,
                iconId = R.drawable.mine_func_kefu,
                title = "客服咨询",
                description = "专业解答疑问"
            )
        )
        add(
            MineFuncData(
                itemId = 6,
                iconId = R.drawable.mine_func_hezuo,
                title = "商务合作",
                description = "渠道及城市合作咨询"
            )
        )
        add(
            MineFuncData(
                itemId = 7,
                iconId = R.drawable.mine_func_orderlist,
                title = "我的订单",
                description = "查看我的订单"
            )
        )
        add(
            MineFuncData(
                itemId = 8,
                iconId = R.drawable.mine_func_shezhi,
                title = "设置",
                description = "账户密码设置"
            )
        )
    }
}
