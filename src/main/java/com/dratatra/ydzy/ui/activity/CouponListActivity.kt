/*
 * Shows the user's coupons, filtered by one of four tabs with an underline under the active one.
 * Checking a tab sets type (0 all, 1 unused, 2 used, 3 expired), moves the underline and reloads.
 * A pull-to-refresh reloads the same type. loadData requests the first page of up to 100 coupons
 * of the current type for the current user and hands the list to adapter.loadSuccess. The "used"
 * intent extra is read once in initViews and copied into the adapter before it is bound to the
 * RecyclerView.
 */
package com.dratatra.ydzy.ui.activity

import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.databinding.ActivityCouponListBinding
import com.dratatra.ydzy.ext.setVisible
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.bean.ICMD
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.ui.adapter.CouponAdapter
import com.dratatra.ydzy.ui.bean.CouponDTO

/**
 * 优惠券页面
 */
class CouponListActivity : BaseViewBindingActivity(R.layout.activity_coupon_list),
    CompoundButton.OnCheckedChangeListener {

    private val vb: ActivityCouponListBinding by viewBinding()
    private val swipeRefreshLayout by lazy { vb.swipeRefreshLayout }
    internal val mAdapter by lazy { CouponAdapter() }
    /**
     * Sent as the request's "type" field and changed only in onCheckedChanged; it starts at 0, the
     * all tab.
     */
    internal var type = 0
    /**
     * Stays true when the intent has no extras; if extras exist but lack "used", getBoolean gives
     * false.
     */
    private var used: Boolean = true

    override fun initUi() {
        initViews()
    }

    private fun initViews() {

        val bundle = intent.extras
        if (bundle != null) {
            used = bundle.getBoolean("used")
        }
        vb.run {
            rbCpAll.setOnCheckedChangeListener(this@CouponListActivity)
            rbCpUnused.setOnCheckedChangeListener(this@CouponListActivity)
            rbCpUsed.setOnCheckedChangeListener(this@CouponListActivity)
            rbCpExpired.setOnCheckedChangeListener(this@CouponListActivity)
        }
        swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.red, R.color.red)
        swipeRefreshLayout.setOnRefreshListener { loadData(false) }

        vb.couponRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        // Copied into the adapter before it is attached, so the adapter has the flag when rows are
        // first bound.
        mAdapter.used = used
        mAdapter.bindToRecyclerView(vb.couponRecycler)
    }

    override fun initData() {
        loadData(true)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Ignores check changes made by code, such as a button being unchecked when another is
        // picked, so only a user's tap reloads.
        if (!buttonView.isPressed) return
        // Unchecking the previous tab also fires this listener, and only the newly checked button
        // goes on.
        if (!isChecked) return
        when (buttonView.id) {
            R.id.rb_cp_all -> {
                // For example, tapping the used tab runs (false, false, true, false), which shows
                // only viewLine3 and sets type 2.
                changeViewLineStatus(true, false, false, false)
                type = 0
            }
            R.id.rb_cp_unused -> {
                changeViewLineStatus(false, true, false, false)
                type = 1
            }
            R.id.rb_cp_used -> {
                changeViewLineStatus(false, false, true, false)
                type = 2
            }
            R.id.rb_cp_expired -> {
                changeViewLineStatus(false, false, false, true)
                type = 3
            }
        }
        // Passing true skips posting the spinner for a tab switch.
        loadData(true)
    }

    private fun changeViewLineStatus(
        b1: Boolean = false,
        b2: Boolean = false,
        b3: Boolean = false,
        b4: Boolean = false
    ) {
        vb.viewLine1.setVisible(b1)
        vb.viewLine2.setVisible(b2)
        vb.viewLine3.setVisible(b3)
        vb.viewLine4.setVisible(b4)
    }


    private fun loadData(loading: Boolean) {
        // Only a swipe (loading false) shows the spinner; the first load and tab switches run
        // without it.
        if (!loading) {
            swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = true }
        }
        // pageNum is fixed at 1 and pageSize at 100, so a type never shows more than 100 coupons
        // and no further pages are requested.
        val map = mapOf(
            "pageNum" to 1,
            "pageSize" to 100,
            "type" to type,
            "userId" to user?.userId
        )
        HttpWrapper.postJson(
            UrlContent.MY_COUPONS,
            map,
            object : MyJsonCallBack<CouponDTO>(CouponDTO::class.java, this@CouponListActivity) {
                override fun onTransformSuccess(result: CouponDTO, msg: String) {
                    loadComplete()
                    mAdapter.loadSuccess(result.list)
                    // Only the unused tab (type 1) refreshes the stored coupon count, zero
                    // included. The value is capped at 100 by pageSize.
                    if (this@CouponListActivity.type == 1) {
                        user?.couponAmount = result.list.size
                        AppData.instance().saveUser(user)
                    }
                }

                override fun onTransformError(icmd: ICMD) {
                    super.onTransformError(icmd)
                    loadComplete()
                }
            })
    }

    /**
     * Clears the spinner after both success and error, and only when it is showing.
     */
    internal fun loadComplete() {
        if (swipeRefreshLayout.isRefreshing)
            swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = false }
    }

}
