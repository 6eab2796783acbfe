/*
 * Lists the user's available coupons and lets them pick one. Both initData and pull-to-refresh
 * call loadData, which sends one fixed page request, fills the adapter and updates the stored
 * user's coupon count. Tapping a row posts that coupon on the default EventBus and closes the
 * screen, so whoever listens receives the choice as an event rather than as an activity result.
 */
package com.dratatra.ydzy.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.databinding.ActivityVoucherSelBinding
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.bean.ICMD
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.ui.adapter.AvailableCouponsAdapter
import com.dratatra.ydzy.ui.bean.AvailableCouponsDTO
import org.greenrobot.eventbus.EventBus

class VoucherSelActivity :BaseViewBindingActivity(R.layout.activity_voucher_sel), BaseQuickAdapter.OnItemClickListener {
    private val vb by viewBinding<ActivityVoucherSelBinding>()
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy{ vb.swipeRefreshLayout }
    private val mAdapter by lazy {AvailableCouponsAdapter()}
    override fun initUi() {
        initViews()
    }
    private fun initViews() {
        // The same colour is given three times, so the spinner never changes colour while it
        // turns.
        swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.red, R.color.red)
        swipeRefreshLayout.setOnRefreshListener { loadData() }

        vb.idRecycler.setHasFixedSize(true)
        vb.idRecycler.isNestedScrollingEnabled = false
        vb.idRecycler.layoutManager = LinearLayoutManager(vb.idRecycler.context, RecyclerView.VERTICAL, false)
        vb.idRecycler.adapter = mAdapter
        // Row taps go to onItemClick below.
        mAdapter.onItemClickListener=this
    }
    override fun initData() {
        loadData()
    }
    private fun loadData() {
        val params = LinkedHashMap<String, Any?>()
        // No later page is ever requested, so the list and the count saved below cover only what
        // this single page returns.
        params["pageNum"] = 1
        params["pageSize"] = 100
        params["type"] = 2
        // When no user is stored, user?.userId sends null as the id.
        params["userId"] = user?.userId
        // Posted to the view's queue, so the spinner turns on after any pending layout pass, even
        // when this is called from initData.
        swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = true }
        HttpWrapper.postJson(UrlContent.AVAILABLE_COUPONS, params,
                object : MyJsonCallBack<AvailableCouponsDTO>(AvailableCouponsDTO::class.java) {
                    override fun onTransformSuccess(result: AvailableCouponsDTO, msg: String) {
                        loadComplete()
                        // The stored recharge coupon count follows the list, zero included. The !!
                        // throws if no user is stored.
                        saveUser(user!!.apply { rechargeCouponAmount = result.list.size })
                        mAdapter.setNewData(result.list)
                    }

                    // A failed load empties the list but leaves the stored coupon count as it was.
                    override fun onTransformError(icmd: ICMD) {
                        super.onTransformError(icmd)
                        loadComplete()
                        mAdapter.setNewData(null)
                    }
                })
    }
    private fun loadComplete(){
        // Checked first so the reset does nothing when the spinner is already off. The reset is
        // posted in the same way as the start in loadData.
        if(swipeRefreshLayout.isRefreshing){
            swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing=false }
        }
    }

    /**
     * The ?. skips a null item. The coupon object itself is posted, so subscribers match on its
     * type, and the screen closes only after posting.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        mAdapter.getItem(position)?.apply {
            EventBus.getDefault().post(this)
            finish()
        }
    }
}
