/*
 * Shows one paged list of orders, filtered by the selected tab and by a city code taken from the
 * intent extras, with ten rows per page. Selecting a tab stores its index and triggers the refresh
 * layout. The refresh callback resets paging and calls loadData, and load-more calls it again
 * until total shows no rows are left. The response callback replaces or appends adapter rows
 * according to isRefresh, then updates total and mCurrentPage. Tapping a row opens
 * OrderDetailActivity with its applyId, and a logged-in user also gets a free-order tips dialog at
 * start.
 */
package com.dratatra.ydzy.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.base.BaseViewBindingFragment
import com.dratatra.ydzy.bean.HomeResultDTO
import com.dratatra.ydzy.databinding.ActivityNoTicketsBinding
import com.dratatra.ydzy.ext.go
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.bean.ICMD
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.net.request.home.HomeRequest
import com.dratatra.ydzy.ui.adapter.HomeAdapter
import com.dratatra.ydzy.ui.bean.FreeOrderTipsBean
import com.dratatra.ydzy.ui.dialog.MessageDialog
import com.dratatra.ydzy.ui.fragment.SimpleCardFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class NoTicketsActivity : BaseViewBindingActivity(R.layout.activity_no_tickets), OnTabSelectListener,
    OnRefreshListener, OnLoadMoreListener {

    private val vb: ActivityNoTicketsBinding by viewBinding(CreateMethod.BIND)

    /**
     * Index of the selected tab, sent as the last HomeRequest argument; 0 is the first title.
     */
    private var choice = 0
    private var cityCode: String? = null

    /**
     * True while a response should replace the adapter rows, false when it should append them.
     */
    internal var isRefresh: Boolean = false

    /**
     * totalCount from the last successful non-empty page; onLoadMore compares it with the rows
     * already requested.
     */
    internal var total = 0

    internal val refreshLayout by lazy { vb.refreshLayout }

    internal val homeAdapter by lazy { HomeAdapter(R.layout.item_no_tickets, true) }

    override fun initUi() {
        initView()
    }

    /**
     * Holds one SimpleCardFragment per entry of mTitles, in the same order, so pager position i is
     * titled mTitles[i].
     */
    private val mFragments: MutableList<BaseViewBindingFragment> = ArrayList()
    private val mTitles = arrayOf("全部", "社保公积金", "车房贷", "保单贷", "微粒贷")

    override fun initData() {
        intent.extras?.apply {
            // If there are no extras, cityCode stays null; if extras exist without "code", it
            // becomes an empty string.
            cityCode = this.getString("code", "")
        }
        initTabLayout()
        // The tabs are built first, then autoRefresh fires onRefresh(RefreshLayout), which loads
        // page 1 for choice 0.
        refreshLayout.autoRefresh()
        // This guard is needed because getFreeOrderTips dereferences user with !!.
        if (user != null) getFreeOrderTips()
    }

    private inner class MyPagerAdapter(fm: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fm, behavior) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getItem(position: Int): BaseViewBindingFragment {
            return mFragments[position]
        }
    }

    private fun initTabLayout() {
        mTitles.forEach {
            mFragments.add(SimpleCardFragment.getInstance(it))
        }
        val mAdapter = MyPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT)
        vb.viewPager.adapter = mAdapter
        vb.ticketsNavigation.setViewPager(vb.viewPager)
        // Tab selections come back to onTabSelect, which reloads the single activity list rather
        // than anything inside the fragments.
        vb.ticketsNavigation.setOnTabSelectListener(this)
    }

    private fun initView() {
        refreshLayout.setOnRefreshListener(this).setOnLoadMoreListener(this)

        vb.recycler.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        homeAdapter.bindToRecyclerView(vb.recycler)
        // Child clicks only react to R.id.item_order; whole-row clicks below open the same screen
        // with the same "applyId" extra.
        homeAdapter.setOnItemChildClickListener { _, view, position ->
            val item = homeAdapter.getItem(position) ?: return@setOnItemChildClickListener
            // The second destructuring component of the row is used as applyId.
            val (_, applyId) = item
            if (view.id == R.id.item_order) {
                val bundle = Bundle()
                bundle.putString("applyId", applyId)
                go(OrderDetailActivity::class.java, bundle)
            }
        }

        homeAdapter.setOnItemClickListener { _, _, i ->
            val item = homeAdapter.getItem(i) ?: return@setOnItemClickListener
            val (_, applyId) = item
            val bundle = Bundle()
            bundle.putString("applyId", applyId)
            go(OrderDetailActivity::class.java, bundle)
        }
    }

    override fun onTabSelect(position: Int) {
        choice = position
        refreshLayout.autoRefresh()
    }

    /**
     * Reselecting the current tab does nothing.
     */
    override fun onTabReselect(position: Int) {

    }

    private fun onRefresh() {
        // Switches to replace mode and restarts from page 1, so the rows of a previous tab are not
        // kept.
        isRefresh = true
        mCurrentPage = 1
        loadData()
        refreshLayout.finishRefresh(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        onRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: with total 25, pages are loaded while mCurrentPage is 2 (25 > 10) and 3 (25 >
        // 20); at 4, 25 <= 30 ends loading with no more data.
        if (total <= (mCurrentPage - 1) * 10) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            isRefresh = false
            loadData()
        }
    }

    /**
     * Next page to request; it advances only after a non-empty successful page, so it stays one
     * ahead of the last page loaded.
     */
    internal var mCurrentPage = 1
    private fun loadData() {
        if (user == null) return
        // The 10 here is the page size that onLoadMore multiplies by.
        val request = HomeRequest(user!!.userId, 2, cityCode, 10, mCurrentPage, choice)
        HttpWrapper.postJson(
            UrlContent.HOME,
            request,
            object : MyJsonCallBack<HomeResultDTO>(HomeResultDTO::class.java) {
                override fun onTransformSuccess(result: HomeResultDTO, msg: String) {
                    refreshLayout.closeHeaderOrFooter()
                    // A null or empty list returns before total and mCurrentPage change, so the
                    // same page is requested next time; a refresh still empties the rows of the
                    // previous tab.
                    if (isRefresh && result.list.isNullOrEmpty()) homeAdapter.setNewData(null)
                    // apply returns the list itself, so the elvis return only runs when list is
                    // null.
                    result.list?.apply {
                        if (isEmpty())
                            return
                        if (isRefresh) {
                            homeAdapter.setNewData(result.list)
                        } else
                            homeAdapter.addData(result.list!!)
                    } ?: return
                    // These fields change only after rows were added, which keeps total and the
                    // page counter consistent with the adapter.
                    total = result.totalCount
                    mCurrentPage++
                }

                // In refresh mode, a failure clears the old rows. In load-more mode, it keeps the
                // rows and the page number, so the same page is requested again.
                override fun onTransformError(icmd: ICMD) {
                    super.onTransformError(icmd)
                    refreshLayout.closeHeaderOrFooter()
                    if (isRefresh)
                        homeAdapter.setNewData(null)
                }
            })
    }

    private fun getFreeOrderTips() {
        val url = UrlContent.FREE_ORDER_TIPS
        HttpWrapper.post(url,
            mapOf("userId" to user!!.userId),
            object : MyJsonCallBack<FreeOrderTipsBean>(FreeOrderTipsBean::class.java) {
                override fun onTransformSuccess(result: FreeOrderTipsBean, msg: String) {
                    // Shows a confirm-only dialog with freeMessage as the title and surplusMessage
                    // as the body; confirming just dismisses it.
                    MessageDialog
                        .Builder(this@NoTicketsActivity.context)
                        .onlyConfirm()
                        .setTitle(result.freeMessage)
                        .setMessage(result.surplusMessage)
                        .setListener { dialog ->
                            dialog.dismiss()
                        }.show()
                }

                override fun onTransformError(icmd: ICMD) {
                    // Errors are ignored here.
                }
            })
    }
}
