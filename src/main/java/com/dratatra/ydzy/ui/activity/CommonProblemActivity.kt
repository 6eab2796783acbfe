/*
 * Shows a pull-to-refresh vertical list of common problems loaded from the server. initUi connects
 * the refresh gesture and the RecyclerView to the adapter. initData and every swipe call loadData,
 * which posts the user's id as JSON, parses the reply as a list of CommonProblemBean and passes it
 * to the adapter. The spinner is switched on before each request, and loadComplete switches it off
 * on both success and error.
 */
package com.dratatra.ydzy.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.reflect.TypeToken
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.databinding.ActivityCommonProblemBinding
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.bean.ICMD
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.ui.adapter.CommonProblemAdapter
import com.dratatra.ydzy.ui.bean.CommonProblemBean

/**
 * 常见问题页面
 */
class CommonProblemActivity : BaseViewBindingActivity(R.layout.activity_common_problem) {

    private val vb: ActivityCommonProblemBinding by viewBinding()
    private val swipeRefreshLayout by lazy { vb.swipeRefreshLayout }
    private val mAdapter by lazy { CommonProblemAdapter() }

    override fun initUi() {
        swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.red, R.color.red)
        swipeRefreshLayout.setOnRefreshListener { loadData() }

        vb.problemRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
    }

    override fun initData() {
        loadData()
    }

    private fun loadData() {
        val map = mapOf("userId" to user?.userId)
        // Posted rather than set directly so it runs once the view is attached, which lets the
        // spinner appear on the first load from initData as well.
        swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = true }
        // The anonymous TypeToken subclass keeps the generic List element type at runtime, which a
        // plain class reference would lose to erasure.
        val type = object : TypeToken<List<CommonProblemBean>>() {}.type
        HttpWrapper.postJson(
            UrlContent.COMMON_PROBLEM,
            map,
            object : MyJsonCallBack<List<CommonProblemBean>>(type) {
                override fun onTransformSuccess(result: List<CommonProblemBean>, msg: String) {
                    loadComplete()
                    // An empty result leaves the rows already shown in place.
                    if (result.isNotEmpty()) mAdapter.setNewData(result)
                }

                override fun onTransformError(icmd: ICMD) {
                    super.onTransformError(icmd)
                    loadComplete()
                    // On error the list is emptied.
                    mAdapter.setNewData(null)
                }
            })
    }

    private fun loadComplete() {
        // Stops only a spinner that is showing; posting queues the stop after the start that
        // loadData posted.
        if (swipeRefreshLayout.isRefreshing)
            swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = false }
    }
}
