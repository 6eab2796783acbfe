/*
 * Wraps a total count together with a mutable list of notice entries.
 */
package com.dratatra.ydzy.ui.bean

data class UserNoticeDTO(var total: Int, var list: MutableList<UserNoticeBean>)
