package com.dratatra.ydzy.net.request.home

/**
 * SYSTEM_MESSAGE body. type 0 is system notices, 1 user notices.
 */
data class SystemRequest(
    val pageNum: Int,
    val pageSize: Int,
    val type: Int,
    val userId: String?
)
