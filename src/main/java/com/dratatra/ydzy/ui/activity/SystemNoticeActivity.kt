/*
 * Shows a paged list of system notices that the user can refresh by pulling down or extend by
 * loading more. initUi connects the refresh layout's refresh and load-more listeners to loadData
 * and attaches the adapter to the recycler, and initData starts an automatic refresh. loadData
 * asks for the current page at a fixed size of 10, posts the request as JSON and passes the parsed
 * list, or the failure, to the adapter. The only shared state is mCurrentPage, which a refresh
 * resets to 1 and each successful response increments.
 */
package com.dratatra.ydzy.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.reflect.TypeToken
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.bean.SystemResultDTO
import com.dratatra.ydzy.databinding.ActivitySystemNoticeBinding
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.bean.ICMD
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.net.request.home.SystemRequest
import com.dratatra.ydzy.tools.GsonTools
import com.dratatra.ydzy.ui.adapter.SystemNoticeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SystemNoticeActivity : BaseViewBindingActivity(R.layout.activity_system_notice) {

    private val vb by viewBinding<ActivitySystemNoticeBinding>(CreateMethod.BIND)

    private val mRefreshLayout: SmartRefreshLayout by lazy { vb.refreshLayout }

    private val mRecycler by lazy { vb.recyclerMessage }

    private val mAdapterSystem by lazy { SystemNoticeAdapter() }

    /**
     * The next page to request, counting from 1. After the first successful refresh it is 2, so
     * the first load-more asks for page 2.
     */
    private var mCurrentPage = 1

    override fun initData() {
        // autoRefresh fires the refresh listener, so the first page arrives through loadData(true)
        // like a manual pull-down.
        mRefreshLayout.autoRefresh()
    }

    override fun initUi() {
        // A refresh starts again from page 1, and load-more continues from mCurrentPage.
        mRefreshLayout.setOnRefreshListener { _ -> loadData(true) }
            .setOnLoadMoreListener { _ -> loadData(false) }
        mRecycler.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        mAdapterSystem.run {
            setRefreshLayout(mRefreshLayout)
            bindToRecyclerView(mRecycler)
        }
    }

    private fun loadData(refresh: Boolean) {
        if (refresh) mCurrentPage = 1
        // The !! throws if no user is set.
        val requestBody = SystemRequest(mCurrentPage, 10, 0, user!!.userId)
        val requestContent = GsonTools.toJson(requestBody)
        HttpWrapper.postJson(
            UrlContent.SYSTEM_MESSAGE,
            requestContent,
            object : MyJsonCallBack<SystemResultDTO>(
                object : TypeToken<SystemResultDTO>() {}.type
            ) {
                override fun onTransformSuccess(result: SystemResultDTO, msg: String) {
                    mAdapterSystem.loadSuccess(result.list)
                    // advance only once the page has actually been loaded
                    mCurrentPage++
                }

                // A failure leaves mCurrentPage unchanged, so the next load-more asks for the same
                // page again.
                override fun onTransformError(icmd: ICMD) {
                    super.onTransformError(icmd)
                    mAdapterSystem.loadFailed()
                }
            })
    }
}
