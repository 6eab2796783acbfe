package com.dratatra.ydzy.ui.bean

/**
 * itemChecked is declared in the body, so copy() always resets it to false.
 */
data class PayMealBean(
    val rechargeId: Int,
    val amount: Int,
    val name: String? = "",
    val present: Int,
    val status: Int,
    val type: Int,
    val vipLevel: Int,
    val itemShow: Int,
    val desc: String? = "",
    val summary: String? = "",
) {
    // Selection state for the list; not part of equals/hashCode
    var itemChecked = false
}
