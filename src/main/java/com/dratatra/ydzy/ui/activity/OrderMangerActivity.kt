/*
 * Sends three buttons to ManagerListActivity and passes which one was tapped as an Int "type"
 * extra. Listeners are attached in initData, and onClick maps qiangdan to 1, miandan to 2 and
 * paidan to 4.
 */
package com.dratatra.ydzy.ui.activity

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.databinding.ActivityOrderMangerBinding
import com.dratatra.ydzy.ext.go

class OrderMangerActivity : BaseViewBindingActivity(R.layout.activity_order_manger),
    View.OnClickListener {

    private val vb: ActivityOrderMangerBinding by viewBinding(CreateMethod.BIND)

    override fun initUi() {
    }

    override fun initData() {
        vb.qiangdan.setOnClickListener(this)
        vb.miandan.setOnClickListener(this)
        vb.paidan.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val bundle = Bundle()
        // For any other view id, the bundle stays empty, but ManagerListActivity is still opened
        // without a type.
        when (v.id) {
            R.id.qiangdan -> bundle.putInt("type", 1) //抢单中
            R.id.miandan -> bundle.putInt("type", 2)  //免单中
            R.id.paidan -> bundle.putInt("type", 4)  //派单中
        }
        go(ManagerListActivity::class.java, bundle)
    }
}
