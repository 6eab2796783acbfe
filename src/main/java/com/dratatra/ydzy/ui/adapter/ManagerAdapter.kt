/*
 * Binds ManagerBean rows into the same item_home card used by the home list, on top of
 * BaseRefreshListAdapter. The field rules match HomeAdapter, but only the order button reports
 * child clicks and the status mapping differs: 0 and 2 are terminal states, and every other value
 * offers a view action.
 */
package com.dratatra.ydzy.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseViewHolder
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseRefreshListAdapter
import com.dratatra.ydzy.ui.bean.ManagerBean

class ManagerAdapter : BaseRefreshListAdapter<ManagerBean, BaseViewHolder>(R.layout.item_home) {


    override fun convert(helper: BaseViewHolder, item: ManagerBean) {
        // Unlike HomeAdapter, no certification click is registered here.
        helper.addOnClickListener(R.id.item_order)
                .setText(R.id.item_name, item.name)

        // Any occupation code other than 1 or 2 removes the label from layout; 1 and 2 bring it
        // back on a recycled row.
        when (item.occupation) {
            1 -> { //上班族
                helper.setText(R.id.item_working, "上班族").setGone(R.id.item_working, true)
            }
            2 -> { //企业主
                helper.setText(R.id.item_working, "企业主").setGone(R.id.item_working, true)
            }
            else -> {
                helper.setGone(R.id.item_working, false)
            }
        }

        //判断年龄是否为 null 和 0
        if (item.age != null) {
            // A null or zero age hides the age view but keeps its space; any other age shows it.
            if (item.age == 0) {
                helper.setVisible(R.id.home_age, false)
            } else {
                helper.setText(R.id.home_age, "${item.age}岁").setVisible(R.id.home_age, true)
            }
        } else {
            helper.setVisible(R.id.home_age, false)
        }


        // deadline 6 renders as "6个月", and amount is shown through toString without formatting.
        helper.setText(R.id.item_city, item.city)
                .setText(R.id.item_amount_txt, item.amount.toString())  //授信额度
                .setText(R.id.item_date_txt, "${item.deadline}个月")  //授信期限

        // For house, car, social insurance and housing fund alike, only 1 counts as yes; any other
        // value shows the "无…" label.
        when (item.haveHouse) {
            1 -> {
                helper.setText(R.id.item_home, "有房产")
            }
            else -> {
                helper.setText(R.id.item_home, "无房产")
            }
        }

        when (item.haveCar) {
            1 -> {
                helper.setText(R.id.item_car, "有车产")
            }
            else -> {
                helper.setText(R.id.item_car, "无车产")
            }
        }

        when (item.uinsurance) {
            1 -> {
                helper.setText(R.id.item_security, "有社保")
            }
            else -> {
                helper.setText(R.id.item_security, "无社保")
            }
        }

        when (item.houseFund) {
            1 -> {   //公积金
                helper.setText(R.id.item_funds, "有公积金")
            }
            else -> {
                helper.setText(R.id.item_funds, "无公积金")
            }
        }


        // Status 0 and 2 share one colour. The else branch catches 1 and any unknown code and
        // shows "查看" in the colour HomeAdapter uses for status 2, so a new status code reads as
        // viewable.
        when (item.status) {
            0 -> {
                helper.setText(R.id.item_order, "已失效")
                        .setBackgroundColor(R.id.item_order, Color.parseColor("#FFB3B3B3"))
            }
            2 -> {
                helper.setText(R.id.item_order, "已退单")
                        .setBackgroundColor(R.id.item_order, Color.parseColor("#FFB3B3B3"))
            }
            else -> {
                helper.setText(R.id.item_order, "查看")
                        .setBackgroundColor(R.id.item_order, Color.parseColor("#FFFF2743"))
            }
        }
    }
}
