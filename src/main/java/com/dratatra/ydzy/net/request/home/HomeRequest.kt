package com.dratatra.ydzy.net.request.home

/**
 * HOME body. type 1 is the home list, 2 the free-order list; choice is the tab index.
 */
data class HomeRequest(
    val userId: String?,
    val type: Int,
    val cityCode: String?,
    val pageSize: Int,
    val pageNum: Int,
    val choice: Int
)
