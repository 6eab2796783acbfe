/*
 * A notice's name and creation time, each defaulting to an empty string.
 */
package com.dratatra.ydzy.ui.bean

data class UserNoticeBean(
    var name: String? = "",
    var createtime: String? = ""
)
