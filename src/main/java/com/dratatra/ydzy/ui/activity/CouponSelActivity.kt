/*
 * Lists the coupons the server reports as available for the current user and hands back the one
 * the user taps. On start and on each pull-to-refresh, loadData requests one page of up to 100
 * coupons while the refresh spinner shows. A reply stores the coupon count on the user record and
 * fills the adapter, and an error empties the list. Tapping an item posts that item on the default
 * EventBus and closes the screen.
 */
package com.dratatra.ydzy.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.databinding.ActivityCouponSelBinding
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.bean.ICMD
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.ui.adapter.AvailableCouponsAdapter
import com.dratatra.ydzy.ui.bean.AvailableCouponsDTO
import org.greenrobot.eventbus.EventBus

class CouponSelActivity : BaseViewBindingActivity(R.layout.activity_coupon_sel),BaseQuickAdapter.OnItemClickListener {
    /**
     * CreateMethod.BIND binds to the view already inflated from the layout given to the base
     * class, rather than inflating a second copy.
     */
    private val vb by viewBinding(ActivityCouponSelBinding::class.java, CreateMethod.BIND)

    private val swipeRefreshLayout by lazy {
        vb.swipeRefreshLayout
    }

    private val mAdapter by lazy {
        AvailableCouponsAdapter()
    }

    override fun initUi() {
        initViews()
    }

    private fun initViews() {
        // The same red is passed three times, so the spinner stays one colour instead of cycling.
        swipeRefreshLayout.setColorSchemeResources(
            R.color.red,
            R.color.red,
            R.color.red
        )
        swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
        vb.idRecycler.apply {
            // The list's size does not depend on its contents, and nested scrolling is turned off,
            // so the list scrolls on its own.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener(this)
    }

    override fun initData() {
        loadData()
    }

    private fun loadData() {
        val user = this.user
        // Page 1 with a page size of 100 means a single request returns at most 100 coupons, and
        // no further pages are requested.
        val param = mapOf(
            "pageNum" to 1,
            "pageSize" to 100,
            "type" to 1,
            "userId" to user?.userId
        )
        // Posting queues the spinner change on the view's message queue, so it applies even when
        // loadData runs before the layout is drawn.
        swipeRefreshLayout.post{ swipeRefreshLayout.isRefreshing =true }
        HttpWrapper.postJson(
            UrlContent.AVAILABLE_COUPONS,param,
            object : MyJsonCallBack<AvailableCouponsDTO>(AvailableCouponsDTO::class.java) {
                override fun onTransformSuccess(
                    result: AvailableCouponsDTO,
                    msg: String
                ) {
                    loadComplete()
                    // The stored applyCouponAmount follows the list, zero included.
                    saveUser(user!!.apply { applyCouponAmount = result.list.size })
                    mAdapter.setNewData(result.list)
                }

                override fun onTransformError(icmd: ICMD) {
                    super.onTransformError(icmd)
                    loadComplete()
                    // Clearing the data removes coupons from an earlier load, so a failed refresh
                    // cannot leave stale items to tap.
                    mAdapter.setNewData(null)
                }
            }
        )
    }

    private fun loadComplete() {
        // Hiding the spinner is posted only while it shows, and it uses the same queue as the show
        // posted in loadData.
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = false }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // A position with no item returns early, so no event is posted and the screen stays open.
        val bean = mAdapter.getItem(position) ?: return
        // The tapped item itself is the event, so any subscriber for its type receives the chosen
        // coupon.
        EventBus.getDefault().post(bean)
        finish()
    }
}
