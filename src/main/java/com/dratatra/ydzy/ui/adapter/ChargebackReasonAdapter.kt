/*
 * Lists return reasons with a radio icon. A tap on the icon is handled inside the adapter itself:
 * selectOne checks that reason, clears the others by id and redraws, and selected returns the
 * first checked reason or null.
 */
package com.dratatra.ydzy.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratatra.ydzy.R
import com.dratatra.ydzy.ui.bean.ReturnDataBean

class ChargebackReasonAdapter : BaseQuickAdapter<ReturnDataBean, BaseViewHolder>(R.layout.adapter_chargeback_reason) {

    override fun convert(helper: BaseViewHolder, item: ReturnDataBean) {
        helper.setText(R.id.iv_reason_name, item.reason)
                .setImageResource(R.id.iv_check, if (item.itemCheckState) R.drawable.radio_button else R.drawable.radio_button_unselect)
                .getView<ImageView>(R.id.iv_check).setOnClickListener {
                    this.selectOne(item)
                }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectOne(rdb: ReturnDataBean) {
        // Re-tapping the reason that is already checked does nothing.
        if (rdb.itemCheckState) {
            return
        }
        for (bean in data) {
            bean.itemCheckState = (rdb.id == bean.id)
        }
        notifyDataSetChanged()
    }

    val selected: ReturnDataBean? get() {
        for (bean in data) {
            if (bean.itemCheckState) {
                return bean
            }
        }
        return null
    }
}
