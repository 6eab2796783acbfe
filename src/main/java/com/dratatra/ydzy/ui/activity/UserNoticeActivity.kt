/*
 * Shows the user's notices as a paged list. Pull-to-refresh and load-more both go through
 * loadData, which posts a page request and passes the returned list to the adapter. The adapter is
 * also given the refresh layout. mCurrentPage is the only state shared between the two gestures: a
 * refresh resets it, and a successful response advances it.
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
import com.dratatra.ydzy.databinding.ActivityUserNoticeBinding
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.bean.ICMD
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.net.request.home.SystemRequest
import com.dratatra.ydzy.tools.GsonTools
import com.dratatra.ydzy.ui.adapter.UserNoticeAdapter

//用户消息通知
class UserNoticeActivity : BaseViewBindingActivity(R.layout.activity_user_notice) {
    private val vb: ActivityUserNoticeBinding by viewBinding(CreateMethod.BIND)
    private val mRefreshLayout by lazy { vb.refreshLayout }
    private val mAdapterUser by lazy { UserNoticeAdapter() }
    /**
     * Next page to request. A refresh sets it back to 1, and each successful response moves it on
     * by one, so a failed load-more retries the same page.
     */
    private var mCurrentPage = 1

    override fun initUi() = vb.run {
        // Refresh passes true so paging restarts at page 1; load-more passes false so it continues
        // from mCurrentPage.
        mRefreshLayout.setOnRefreshListener { loadData(true) }
            .setOnLoadMoreListener { loadData(false) }
        recyclerMessage.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        mAdapterUser.run {
            setRefreshLayout(mRefreshLayout)
            bindToRecyclerView(recyclerMessage)
        }
    }

    override fun initData() {
        // Starts a refresh on the layout instead of calling loadData directly, so the first page
        // goes through the refresh listener as loadData(true).
        mRefreshLayout.autoRefresh()
    }

    private fun loadData(refresh: Boolean) {
        if (refresh) mCurrentPage = 1
        // Request body holds the page number, a page size of 10, the fixed value 1 and the user
        // id, which is null when no user is set.
        val json = GsonTools.toJson(
            SystemRequest(
                mCurrentPage,
                10,
                1,
                user?.userId
            )
        )
        HttpWrapper.postJson(
            UrlContent.SYSTEM_MESSAGE,
            json,
            object : MyJsonCallBack<SystemResultDTO>(object : TypeToken<SystemResultDTO>() {}.type) {
                override fun onTransformSuccess(result: SystemResultDTO, msg: String) {
                    mAdapterUser.loadSuccess(result.list)
                    // Advanced only after success. For example, once page 1 arrives, the next
                    // load-more asks for page 2.
                    mCurrentPage++
                }

                override fun onTransformError(icmd: ICMD) {
                    super.onTransformError(icmd)
                    mAdapterUser.loadFailed()
                }
            })
    }
}
