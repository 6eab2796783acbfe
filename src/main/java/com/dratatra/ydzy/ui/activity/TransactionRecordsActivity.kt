/*
 * Hosts one records fragment and switches it between recharge and spend records with a two-button
 * segment control. initData puts the fragment, created for the recharge type, into the container.
 * initUi's listeners then call refresh on that same instance with the chosen type instead of
 * creating new fragments.
 */
package com.dratatra.ydzy.ui.activity

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.databinding.ActivityTransactionRecordsBinding
import com.dratatra.ydzy.ui.fragment.TransactionRecordsFragment

class TransactionRecordsActivity : BaseViewBindingActivity(R.layout.activity_transaction_records) {

    private val vb by viewBinding<ActivityTransactionRecordsBinding>(CreateMethod.BIND)

    private val fragment = TransactionRecordsFragment.newInstance(TransactionRecordsFragment.TYPE_RECHARGE)

    override fun initUi() {
        vb.segmentLeftButton.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed && isChecked) {
                fragment.refresh(TransactionRecordsFragment.TYPE_RECHARGE)
            }
        }
        vb.segmentRightButton.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed && isChecked) {
                fragment.refresh(TransactionRecordsFragment.TYPE_SPEND)
            }
        }
    }

    override fun initData() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.trans_records_fragment_container, fragment)
            .commitAllowingStateLoss()
    }
}
