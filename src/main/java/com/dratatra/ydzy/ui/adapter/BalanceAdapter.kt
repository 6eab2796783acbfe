/*
 * Shows recharge packages as cards whose text colours and background follow each bean's
 * itemChecked flag. selectOne moves the check to one rechargeId and redraws every row, and
 * selected reads back the first checked bean.
 */
package com.dratatra.ydzy.ui.adapter

import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratatra.ydzy.R
import com.dratatra.ydzy.ui.bean.PayMealBean

class BalanceAdapter : BaseQuickAdapter<PayMealBean, BaseViewHolder>(R.layout.adapter_pay_type) {


    override fun convert(helper: BaseViewHolder, pmb: PayMealBean) {
        // Taps on ll_pay_meal are only registered here as child clicks; the listener set on the
        // adapter decides what they do.
        helper
                .setText(R.id.tv_money, "${pmb.amount}金币")
                .setTextColor(R.id.tv_money, if (pmb.itemChecked) ContextCompat.getColor(mContext, android.R.color.white) else ContextCompat.getColor(mContext, R.color.color_text_content_level_1))
                .setText(R.id.tv_desc, pmb.summary?.trimIndent())
                .setTextColor(R.id.tv_desc, if (pmb.itemChecked) ContextCompat.getColor(mContext, android.R.color.white) else ContextCompat.getColor(mContext, R.color.color_main_red))
                .addOnClickListener(R.id.ll_pay_meal)

        helper.getView<LinearLayout>(R.id.ll_pay_meal)
                .setBackgroundResource(if (pmb.itemChecked) R.drawable.bg_lightred_all_reound_3 else R.drawable.bg_white_shape_round_3)

    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectOne(pmb: PayMealBean) {
        // Tapping the package that is already checked returns early and skips a full redraw.
        if (pmb.itemChecked) {
            return
        }
        for (bean in data) {
            // Every bean is rewritten, so the previous choice is cleared, and beans sharing the
            // target's rechargeId all end up checked.
            bean.itemChecked = (pmb.rechargeId == bean.rechargeId)
        }
        notifyDataSetChanged()
    }

    /**
     * Null when no bean is checked.
     */
    val selected: PayMealBean? get() {
        for (bean in data) {
            if (bean.itemChecked) {
                return bean
            }
        }
        return null
    }
}
