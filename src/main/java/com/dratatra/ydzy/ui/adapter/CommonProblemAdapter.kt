/*
 * Shows FAQ entries as rows with a number badge, a title and the content.
 */
package com.dratatra.ydzy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratatra.ydzy.R
import com.dratatra.ydzy.ui.bean.CommonProblemBean

class CommonProblemAdapter : BaseQuickAdapter<CommonProblemBean, BaseViewHolder>(R.layout.adapter_common_problem) {
    override fun convert(helper: BaseViewHolder, item: CommonProblemBean) {
        // The badge counts from 1: absoluteAdapterPosition 0 shows "1" and 4 shows "5". The number
        // is read at bind time, so inserted rows renumber only when they are rebound.
        helper.setText(R.id.tv_problem_badge, (helper.absoluteAdapterPosition + 1).toString())
                .setText(R.id.tv_problem_title, item.title)
                .setText(R.id.tv_problem_content, item.content)
    }
}
