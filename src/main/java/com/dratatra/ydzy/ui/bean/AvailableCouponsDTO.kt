/*
 * Carries one page of available coupons together with its paging counters.
 */
package com.dratatra.ydzy.ui.bean

data class AvailableCouponsDTO(
    val currPage: Int,
    val list: MutableList<AvailableCouponsBean>,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
