package com.dratatra.ydzy.net.bean

/**
 * The server's error envelope: code and msg.
 */
data class ICMD(
    val code: Int,
    val msg: String?
)
