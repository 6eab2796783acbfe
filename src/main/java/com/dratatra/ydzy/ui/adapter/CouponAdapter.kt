/*
 * Draws coupons in one of three states. valid == 1 means used; otherwise an expired coupon shows
 * as expired; otherwise it is active, with its expiry date and an optional use button. loadSuccess
 * swaps in a fetched list or shows an empty view.
 */
package com.dratatra.ydzy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratatra.ydzy.R
import com.dratatra.ydzy.ui.bean.CouponBean

class CouponAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.adapter_coupon_list) {

    /**
     * Only affects active coupons: true shows the use button and false removes it from the layout.
     */
    var used = true

    override fun convert(helper: BaseViewHolder, item: CouponBean) {
        helper.setText(R.id.tv_cp_amount, item.amount.toString())
        // valid is checked first, so a used coupon shows as used even when it is also expired.
        if (item.valid == 1) {
            helper.setVisible(R.id.rel_button_cp_use, false)
                    .setVisible(R.id.iv_cp_stat, true)
                    .setText(R.id.tv_cp_use_stat, "已使用")
                    .setImageResource(R.id.iv_cp_stat, R.drawable.ic_coupon_used)
                    .setBackgroundRes(R.id.coupon_root, R.drawable.bg_quan_used)

        } else {
            if (item.expired) {//已过期
                helper.setVisible(R.id.rel_button_cp_use, false)
                        .setVisible(R.id.iv_cp_stat, true)
                        .setText(R.id.tv_cp_use_stat, "已过期")
                        .setImageResource(R.id.iv_cp_stat, R.drawable.ic_coupon_expired)
                        .setBackgroundRes(R.id.coupon_root, R.drawable.bg_quan_used)
            } else {//未过期未使用
                // Only this state registers the button as a child click; the other two states hide
                // it instead.
                helper.setGone(R.id.rel_button_cp_use, used)
                        .setVisible(R.id.iv_cp_stat, false)
                        .setText(R.id.tv_cp_use_stat, "有效期至：\n${item.expireTime}")
                        .setBackgroundRes(R.id.coupon_root, R.drawable.bg_quan_unused)
                        .addOnClickListener(R.id.rel_button_cp_use)
            }
        }
    }

    fun loadSuccess(list: MutableList<CouponBean>?) {
        // A null list and an empty list both clear the rows and show layout_empty_view.
        if (list.isNullOrEmpty()) {
            setNewData(null)
            setEmptyView(R.layout.layout_empty_view, recyclerView)
        } else {
            setNewData(list)
        }
    }
}
