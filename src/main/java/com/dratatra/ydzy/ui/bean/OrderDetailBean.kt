package com.dratatra.ydzy.ui.bean

/**
 * 订单详情 (ORDER_DETAIL). The *Data fields are display texts.
 */
data class OrderDetailBean(
    val name: String? = "",
    val age: Int? = null,
    val occupation: Int? = null,
    val city: String? = "",
    val applyTimeData: String? = "",
    val sourceTypeName: String? = "",
    val amount: Int? = null,
    val deadline: String? = "",
    val purpose: String? = "",
    val phone: String? = "",
    val salaryData: String? = "",
    val payMethodData: String? = "",
    val uinsuranceData: String? = "",
    val houseFundData: String? = "",
    val localCity: String? = "",
    val haveCarData: String? = "",
    val haveHouseData: String? = "",
    val cinsuranceData: String? = "",
    val creditCardData: String? = "",
    val wldData: String? = "",
    val sesamePointData: String? = "",
    val priceData: String? = "",
    val status: Int? = null,
    val lockStatus: Int? = null,
    val type: Int? = null,
)
