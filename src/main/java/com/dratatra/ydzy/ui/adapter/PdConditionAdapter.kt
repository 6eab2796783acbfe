/*
 * Grid adapter for the fixed condition options from buildPushData, each shown with its icon, label
 * and switch. Each option can be toggled by its switch or by tapping the whole row. The checked
 * state is kept on each SelectItemBean rather than in the view, so it survives view recycling.
 * selected then reads that state to return the checked ids.
 */
package com.dratatra.ydzy.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.dratatra.ydzy.R

class PdConditionAdapter : BaseQuickAdapter<SelectItemBean, BaseViewHolder>(
    R.layout.adapter_pd_condition_select,
    buildPushData()
) {
    override fun convert(helper: BaseViewHolder, selectItemBean: SelectItemBean) {
        // The switch is set from the bean before the new listener is attached, so a recycled
        // view's old listener still sees this change. Its isPressed guard ignores changes not made
        // by touch, so a rebind does not write into the previous item's bean.
        helper.setImageResource(R.id.icon_pd_con_select, selectItemBean.imageSource)
            .setText(R.id.name_pd_con_select, selectItemBean.itemText)
            .setChecked(R.id.iv_check, selectItemBean.itemCheckState)
            .getView<SwitchMaterial>(R.id.iv_check).setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener
                selectItemBean.itemCheckState = isChecked
                helper.setChecked(R.id.iv_check, isChecked)
            }
        // A row tap flips the bean first (false becomes true) and then pushes it to the switch.
        // The listener that setChecked fires is not pressed, so it does not flip the state back.
        helper.getView<ConstraintLayout>(R.id.ly_grid_view_root).setOnClickListener {
            selectItemBean.itemCheckState = !selectItemBean.itemCheckState;
            helper.setChecked(R.id.iv_check, selectItemBean.itemCheckState)
        }
    }

    /**
     * Recomputed on every read in list order: if items 2 and 5 are checked it returns [2, 5], and
     * with nothing checked it returns an empty array.
     */
    val selected: Array<Int> get() {
        val arrayList = ArrayList<Int>()
        data.forEach {
            if (it.itemCheckState) {
                arrayList.add(it.itemId)
            }
        }
        return arrayList.toTypedArray()
    }
}


/**
 * Each call builds a new list of new beans, all unchecked, so adapters never share toggle state.
 */
fun buildPushData(): List<SelectItemBean> = run {
    arrayListOf(
        SelectItemBean(1, "有社保", R.drawable.youshebao),
        SelectItemBean(2, "有公积金", R.drawable.gongjijin),
        SelectItemBean(3, "有房产", R.drawable.youfangchan),
        SelectItemBean(4, "有车产", R.drawable.youchechan),
        SelectItemBean(5, "有保单", R.drawable.youbaodan),
        SelectItemBean(6, "微粒贷", R.drawable.weilidai),
        SelectItemBean(7, "芝麻分", R.drawable.zhimaafen),
        SelectItemBean(8, "信用卡", R.drawable.xinyongka),
        SelectItemBean(9, "上班族", R.drawable.shangbanzu),
        SelectItemBean(10, "企业主", R.drawable.qiyezhu),
        SelectItemBean(11, "现金", R.drawable.xianjin),
        SelectItemBean(12, "打卡", R.drawable.daka)
    )
}
