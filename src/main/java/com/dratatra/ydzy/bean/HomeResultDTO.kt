/*
 * The home list response: a total count and the orders, which may be null.
 */
package com.dratatra.ydzy.bean

data class HomeResultDTO(
    var totalCount: Int,
    var list: MutableList<HomeBean>?
)
