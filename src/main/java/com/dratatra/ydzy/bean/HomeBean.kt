package com.dratatra.ydzy.bean

/**
 * 首页订单. status comes first and applyId second, as callers destructure them.
 */
data class HomeBean(
    val status: Int? = null,
    val applyId: String? = "",
    val name: String? = "",
    val occupation: Int? = null,
    val age: Int? = null,
    val city: String? = "",
    val amount: Int? = null,
    val deadline: Int? = null,
    val haveHouse: Int? = null,
    val haveCar: Int? = null,
    val uinsurance: Int? = null,
    val houseFund: Int? = null,
)
