/*
 * Holds a mutable ManagerBean list plus a totalCount that is not derived from it.
 */
package com.dratatra.ydzy.ui.bean

data class ManagerDTO(
    var totalCount: Int,
    var list:MutableList<ManagerBean>
)
