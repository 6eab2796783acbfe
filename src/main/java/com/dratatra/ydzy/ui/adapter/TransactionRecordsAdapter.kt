/*
 * Shows account flow entries as SettingBar rows, with the description and remark combined on the
 * left and the creation time on the right.
 */
package com.dratatra.ydzy.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseRefreshListAdapter
import com.dratatra.ydzy.ui.bean.AccountFlowBean
import com.dratatra.ydzy.ui.widgets.SettingBar

class TransactionRecordsAdapter :
    BaseRefreshListAdapter<AccountFlowBean, BaseViewHolder>(R.layout.adapter_transaction_records) {
    override fun convert(helper: BaseViewHolder, item: AccountFlowBean) {
        val transactionRecordsLayout = helper.getView<SettingBar>(R.id.item_transaction_records)
        // A null desc or remark becomes an empty string, so a missing part leaves only the four
        // full-width spaces beside the other text.
        transactionRecordsLayout.setLeftText(item.desc.orEmpty() + "　　　　" + item.remark.orEmpty())
        transactionRecordsLayout.setRightText(item.createTime)
    }
}
