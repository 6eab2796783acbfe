/*
 * Lists one of two kinds of voucher, picked with two radio-button tabs. The list reloads on a
 * pull, on a tab switch and after a one-click claim. The type field is the shared state:
 * onCheckedChanged writes it, and loadData reads it both for the request and for the adapter's
 * display mode. The isLoading flag on loadData decides whether the swipe spinner is shown, and
 * loadComplete hides it again on success or error. Claiming is confirmed through a dialog, then
 * posted, and a successful claim triggers a silent reload.
 */
package com.dratatra.ydzy.ui.activity

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.ext.setVisible
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.bean.ICMD
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.net.callback.MyStringCallBack
import com.dratatra.ydzy.ui.adapter.VoucherAdapter
import com.dratatra.ydzy.ui.bean.VoucherDTO
import com.dratatra.ydzy.ui.dialog.MessageDialog
import com.dratatra.ydzy.databinding.ActivityVoucherListBinding

class VoucherListActivity : BaseViewBindingActivity(R.layout.activity_voucher_list),
    CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener {
    private val vb: ActivityVoucherListBinding by viewBinding(CreateMethod.BIND)
    private val swipeRefreshLayout by lazy { vb.swipeRefreshLayout }
    private val mAdapter by lazy { VoucherAdapter() }
    /**
     * Read by loadData both for the request's type parameter and for the adapter's isCoupon mode.
     */
    private var type: Int = 0 //0：优惠券 1：抵扣券

    override fun initUi() {
        initViews()
    }

    private fun initViews() = vb.run {
        headerBar.rightTvClick {
            // Asks for confirmation first; the dialog is dismissed before the claim request is
            // sent.
            MessageDialog.Builder(context).setTitle("一键领券")
                .setMessage("确定要一键领取优惠券吗？")
                .setListener {
                    it.dismiss()
                    oneClickGetVouchers()
                }
                .show()
        }
        rbVcCoupon.setOnCheckedChangeListener(this@VoucherListActivity)
        rbVcVoucher.setOnCheckedChangeListener(this@VoucherListActivity)
        swipeRefreshLayout.run {
            setColorSchemeResources(
                R.color.red,
                R.color.red,
                R.color.red
            )
            // A pull passes false, which is the only path where loadData turns the spinner on
            // itself.
            setOnRefreshListener { loadData(false) }
        }
        voucherRecycler.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener(this@VoucherListActivity)
    }

    override fun initData() {
        loadData(true)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only touch-driven changes go on, so check states set from code do not trigger a reload.
        if (!buttonView.isPressed) return
        // A button turning off also reports here, and it is skipped so that only the newly checked
        // tab reloads.
        if (!isChecked) return
        when (buttonView.id) {
            R.id.rb_vc_coupon -> {
                changeViewLineStatus(true, false)
                type = 0
            }
            R.id.rb_vc_voucher -> {
                changeViewLineStatus(false, true)
                type = 1
            }
        }
        loadData(true)
    }

    /**
     * Shows the underline under the selected tab and hides the other one.
     */
    private fun changeViewLineStatus(voucherOne: Boolean, voucherTwo: Boolean) {
        vb.viewLineVc1.setVisible(voucherOne)
        vb.viewLineVc2.setVisible(voucherTwo)
    }

    private fun loadData(isLoading: Boolean) {
        // The false case (pull-to-refresh) shows the spinner. Initial load, tab switch and reload
        // after a claim pass true and load without it.
        if (!isLoading) swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = true }
        // Set before the request so the rows that arrive are drawn in the mode of the current tab.
        mAdapter.isCoupon = type == 0
        // Always asks for page 1 with up to 100 items, so there is no paging here. The user id is
        // null when no user is set.
        val map = mapOf(
            "pageNum" to 1,
            "pageSize" to 100,
            "type" to type,
            "userId" to user?.userId
        )
        HttpWrapper.postJson(
            UrlContent.VOUCHER_LIST,
            map,
            object : MyJsonCallBack<VoucherDTO>(VoucherDTO::class.java, this@VoucherListActivity) {
                override fun onTransformSuccess(result: VoucherDTO, msg: String) {
                    loadComplete()
                    mAdapter.setNewData(result.list)
                }

                override fun onTransformError(icmd: ICMD) {
                    super.onTransformError(icmd)
                    loadComplete()
                    // On error the list is emptied instead of keeping the other tab's items.
                    mAdapter.setNewData(null)
                }
            })
    }

    private fun loadComplete() {
        // Only acts when the spinner is showing, and the change is posted to the layout's message
        // queue like the one in loadData.
        if (swipeRefreshLayout.isRefreshing)
            swipeRefreshLayout.post {
                swipeRefreshLayout.isRefreshing = false
            }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    private fun oneClickGetVouchers() {
        val map = mapOf("userId" to user?.userId)
        HttpWrapper.post(
            UrlContent.ONE_CLICK_GET_VOUCHER,
            map,
            object : MyStringCallBack(this@VoucherListActivity) {
                // Shows the server's message, then reloads the current tab without the spinner so
                // the claimed vouchers appear.
                override fun onTransformSuccess(result: String, msg: String) {
                    toast(msg)
                    loadData(true)
                }
            })
    }
}
