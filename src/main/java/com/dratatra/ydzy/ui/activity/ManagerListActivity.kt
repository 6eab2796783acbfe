/*
 * Shows a paged list of applications for one management category, picked by the "type" intent
 * extra, with three radio buttons that filter by refund status. Every load goes through the
 * refresh layout: pull-to-refresh and the initial autoRefresh request page 1, while load-more
 * requests the current curPage. Each request posts the page, type, user id and an optional
 * refundStatus to MY_APPLY_LIST, and hands the rows or a failure to the adapter. Tapping a row, or
 * a child view of it, opens OrderDetailActivity with the row's applyId.
 */
package com.dratatra.ydzy.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.databinding.ActivityManagerListBinding
import com.dratatra.ydzy.ext.go
import com.dratatra.ydzy.ext.setVisible
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.bean.ICMD
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.ui.adapter.ManagerAdapter
import com.dratatra.ydzy.ui.bean.ManagerDTO
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ManagerListActivity : BaseViewBindingActivity(R.layout.activity_manager_list),
    CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener {

    private val vb: ActivityManagerListBinding by viewBinding(CreateMethod.BIND)
    private val mRefreshLayout: SmartRefreshLayout by lazy { vb.refreshLayout }
    private val mAdapter: ManagerAdapter by lazy { ManagerAdapter() }
    /**
     * Stays 0 when the extra is missing, and the title then falls to the empty string.
     */
    private var type: Int = 0
    /**
     * 0 means no filter and is never sent; 1 and 2 come from the buy and return buttons.
     */
    private var refundStatus: Int = 0

    override fun initUi() {
        vb.rbAll.setOnCheckedChangeListener(this)
        vb.rbBuy.setOnCheckedChangeListener(this)
        vb.rbReturn.setOnCheckedChangeListener(this)

        // Refresh passes true so paging restarts, while load-more passes false and keeps the
        // current page.
        mRefreshLayout.setOnRefreshListener { loadData(true) }
        mRefreshLayout.setOnLoadMoreListener { loadData(false) }

        val mRecyclerView: RecyclerView = vb.voucherRecycler
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager =
            LinearLayoutManager(mRecyclerView.context, RecyclerView.VERTICAL, false)
        mAdapter.setRefreshLayout(mRefreshLayout)
        mAdapter.bindToRecyclerView(mRecyclerView)
        mAdapter.onItemClickListener = this
        mAdapter.onItemChildClickListener = this
    }

    override fun initData() {
        intent.extras?.let {
            type = it.getInt("type", 0)
        }
        vb.headerBar.setTitle(when (type) {
            1 -> {
                "抢单管理"
            }
            2 -> {
                "免单管理"
            }
            4 -> {
                "派单管理"
            }
            else -> {
                ""
            }
        })
        // autoRefresh fires the refresh listener, so the first page is loaded through
        // loadData(true).
        mRefreshLayout.autoRefresh()
    }

    private fun loadData(refresh: Boolean) {
        // Example: after two successful loads curPage is 3, and a refresh sets it back to 1 before
        // the request is built.
        if (refresh) {
            curPage = 1
        }
        val map = mutableMapOf(
            Pair("pageNum", curPage),
            Pair("pageSize", 10),
            Pair("type", type),
            Pair("userId", user?.userId),
        )
        // The key is left out entirely for the "all" filter rather than sent as 0.
        if (refundStatus != 0) {
            map["refundStatus"] = refundStatus
        }
        HttpWrapper.postJson(
            UrlContent.MY_APPLY_LIST,
            map,
            object : MyJsonCallBack<ManagerDTO>(ManagerDTO::class.java) {
                override fun onTransformSuccess(result: ManagerDTO, msg: String) {
                    mAdapter.loadSuccess(result.list)
                    // The page advances only on success, so a failed load-more asks for the same
                    // page again.
                    curPage++
                }

                override fun onTransformError(icmd: ICMD) {
                    super.onTransformError(icmd)
                    mAdapter.loadFailed()
                }
            }
        )
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only react to changes made by the user
        if (!buttonView.isPressed)
            return
        // Unchecked events are skipped, so only the newly checked button updates the filter and
        // reloads.
        if (isChecked) {
            when (buttonView.id) {
                // Each case also shows only the matching underline, keeping one of the three
                // visible.
                R.id.rb_all -> {
                    changeViewLineStatus(true, false, false)
                    refundStatus = 0
                }
                R.id.rb_buy -> {
                    changeViewLineStatus(false, true, false)
                    refundStatus = 1
                }
                R.id.rb_return -> {
                    changeViewLineStatus(false, false, true)
                    refundStatus = 2
                }
            }
            // Going through autoRefresh resets curPage to 1, so the filtered list starts from its
            // first page.
            mRefreshLayout.autoRefresh()
        }
    }

    /**
     * The flags map in order to the underlines of the all, buy and return buttons.
     */
    private fun changeViewLineStatus(b1: Boolean, b2: Boolean, b3: Boolean) {
        vb.viewLineVc1.setVisible(b1)
        vb.viewLineVc2.setVisible(b2)
        vb.viewLineVc3.setVisible(b3)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A null item does nothing.
        mAdapter.getItem(position)?.let { item ->
            // Items with status 0 or 2 do not open the detail page
            if (item.status == 0 || item.status == 2) {
                return
            }
            go(OrderDetailActivity::class.java, Bundle().apply {
                putString("applyId", item.applyId)
            })
        }
    }

    /**
     * Uses the same status rule as onItemClick, so taps on child views behave like taps on the
     * row.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        mAdapter.getItem(position)?.let { item ->
            if (item.status == 0 || item.status == 2) {
                return
            }
            go(OrderDetailActivity::class.java, Bundle().apply {
                putString("applyId", item.applyId)
            })
        }
    }
}
