/*
 * Wraps a BaseQuickAdapter so that each page load closes a SmartRefreshLayout's refresh or
 * load-more state and puts the page into the list. The caller hands over the layout with
 * setRefreshLayout first. loadSuccess and loadFailed then check whether that layout is refreshing:
 * a refresh replaces the data, and anything else counts as load-more. With no layout set, both
 * take the load-more path.
 */
package com.dratatra.ydzy.base

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratatra.ydzy.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class BaseRefreshListAdapter<T, K: BaseViewHolder>: BaseQuickAdapter<T, K> {


    private var refreshLayout: SmartRefreshLayout? = null;
    fun setRefreshLayout(layout: SmartRefreshLayout?) { refreshLayout = layout }

    constructor(layoutResId: Int) : super(layoutResId)

    constructor(layoutResId: Int, data: MutableList<T>?) : super(layoutResId, data)

    constructor(data: MutableList<T>?) : super(data)

    /**
     * While refreshing, a null or empty list clears the data and shows the empty layout in the
     * bound RecyclerView, and a non-empty list replaces the data. Otherwise load-more is finished
     * and a non-empty page is appended, so 10 items after 20 gives 30, while an empty page leaves
     * the list as it is.
     */
    fun loadSuccess(list: MutableList<T>?) {
        if (refreshLayout != null && refreshLayout!!.isRefreshing) {
            refreshLayout?.finishRefresh()
            if (list.isNullOrEmpty()) {
                setNewData(null)
                setEmptyView(R.layout.layout_empty_view, recyclerView as ViewGroup?)
            } else {
                setNewData(list)
            }
        } else {
            refreshLayout?.finishLoadMore()
            if (list.isNullOrEmpty()) {
                return
            } else {
                addData(list)
            }
        }
    }

    /**
     * Only closes whichever indicator is active, and the data stays untouched.
     */
    fun loadFailed() {
        if (refreshLayout != null && refreshLayout!!.isRefreshing) {
            refreshLayout?.finishRefresh()
        } else {
            refreshLayout?.finishLoadMore()
        }
    }

    /**
     * Any exception from binding is printed and not rethrown.
     */
    override fun bindToRecyclerView(recyclerView: RecyclerView?) {
        try {
            super.bindToRecyclerView(recyclerView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds nothing, so subclasses override it to fill each row.
     */
    override fun convert(helper: K, item: T) {

    }
}
