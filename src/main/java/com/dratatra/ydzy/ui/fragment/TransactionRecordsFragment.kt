/*
 * Shows a paged list of one type of the current user's account flow records, loaded from the
 * server. The type comes from the arguments set by newInstance, or from refresh(type). The refresh
 * layout's pull-to-refresh and load-more listeners both call load, which posts the page request
 * and passes the result or failure to the adapter. The shared curPage is reset to 1 on refresh and
 * advanced after each successful page.
 */
package com.dratatra.ydzy.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingFragment
import com.dratatra.ydzy.databinding.FragmentTransactionRecordsBinding
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.bean.ICMD
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.ui.adapter.TransactionRecordsAdapter
import com.dratatra.ydzy.ui.bean.AccountFlowResp

class TransactionRecordsFragment : BaseViewBindingFragment(R.layout.fragment_transaction_records) {
    private val vb: FragmentTransactionRecordsBinding by viewBinding(CreateMethod.BIND)
    private val refreshLayout by lazy { vb.refreshLayout }
    private val mAdapter: TransactionRecordsAdapter by lazy { TransactionRecordsAdapter() }
    /**
     * Holds TYPE_RECHARGE until initData reads the arguments; refresh(type) can replace it later.
     */
    private var type = TYPE_RECHARGE
    private var curPage = 1

    override fun initUi() {
        refreshLayout.setOnRefreshListener {
            load(true)
        }
        refreshLayout.setOnLoadMoreListener {
            load(false)
        }

        vb.transRecordsRecycler.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        mAdapter.run {
            setRefreshLayout(refreshLayout)
            bindToRecyclerView(vb.transRecordsRecycler)
        }
    }

    override fun initData() {
        // If there are no arguments, or the key is absent, the type falls back to TYPE_RECHARGE.
        type = arguments?.getInt("transaction_type", TYPE_RECHARGE) ?: TYPE_RECHARGE
    }

    override fun loadNetData() {
        // autoRefresh fires the refresh listener, so the first load is load(true) for page 1.
        refreshLayout.autoRefresh()
    }

    fun refresh(type : Int){
        // Sets the type before refreshing so the reset first page is requested with the new type.
        this.type = type
        refreshLayout.autoRefresh()
    }

    private fun load(refresh: Boolean) {
        if (refresh) {
            // A load-more keeps curPage, which already points past the last page that loaded
            // successfully.
            curPage = 1
        }

        val user = this.user
        val map = mapOf(
            "pageNum" to curPage,
            "pageSize" to 20,
            "type" to this.type,
            "userId" to user?.userId,
        )

        HttpWrapper.postJson(
            UrlContent.GET_USER_ACCOUNT,
            map,
            object : MyJsonCallBack<AccountFlowResp>(
                AccountFlowResp::class.java
            ) {

                override fun onTransformSuccess(result: AccountFlowResp, msg: String) {
                    mAdapter.loadSuccess(result.list)
                    // curPage only moves on success, so a failed load-more asks for the same page
                    // again; after pages 1 and 2 succeed, curPage is 3.
                    curPage++
                }

                override fun onTransformError(icmd: ICMD) {
                    super.onTransformError(icmd)
                    mAdapter.loadFailed()
                }
            })
    }

    companion object {
        // The server's account flow types: 充值记录 and 消费记录.
        const val TYPE_RECHARGE = 1
        const val TYPE_SPEND = 0

        /**
         * The type is stored in the arguments under "transaction_type" and defaults to
         * TYPE_RECHARGE.
         */
        fun newInstance(type : Int = TYPE_RECHARGE) : TransactionRecordsFragment{
            val bundle = Bundle()
            // This key must match the one initData reads.
            bundle.putInt("transaction_type", type)
            return TransactionRecordsFragment().apply {
                arguments = bundle
            }
        }
    }
}
