/*
 * Binds claimable-coupon records into voucher cards showing the amount, a scope label set by the
 * adapter-wide isCoupon flag, the validity days, and a claim label and background chosen from
 * valid.
 */
package com.dratatra.ydzy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratatra.ydzy.R
import com.dratatra.ydzy.ui.bean.AvailableCouponsBean

class AvailableCouponsAdapter : BaseQuickAdapter<AvailableCouponsBean, BaseViewHolder>(R.layout.adapter_voucher_list) {

    /**
     * Read on every bind, so after changing it the rows already on screen keep their old scope
     * text until they are rebound.
     */
    var isCoupon = true

    override fun convert(helper: BaseViewHolder, item: AvailableCouponsBean) {
        helper.setText(R.id.tv_voucher_amount, item.amount.toString())
                .setText(R.id.tv_vc_use_scope, if (isCoupon) "无门槛使用" else "全场通用")
                .setText(R.id.tv_vc_use_stat, "有效期：${item.validDays}天")
                .setText(R.id.tv_flag, if (item.valid == 0) "可领取" else "不可领取")
                .setBackgroundRes(R.id.voucher_root, if (item.valid == 0) R.drawable.bg_quan_unused else R.drawable.bg_quan_used)
    }
}
