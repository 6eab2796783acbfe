/*
 * Holds one record as read-only properties that all accept null; String fields default to an empty
 * string and numeric ones to null, so a partial record can be built without arguments.
 */
package com.dratatra.ydzy.ui.bean

/**
 * As a data class, equals, hashCode and copy cover all twenty-two constructor properties.
 */
data class ManagerBean(
    val age: Int? = null,
    val amount: Int? = null,
    val applyId: String? = "",
    val applyTime: String? = "",
    val cinsurance: String? = "",
    val city: String? = "",
    val cityCode: Int? = null,
    val createTime: String? = "",
    val deadline: Int? = null,
    val getType: Int? = null,
    val haveCar: Int? = null,
    val haveHouse: Int? = null,
    val houseFund: Int? = null,
    val id: String? = "",
    val lockStatus: Int? = null,
    val name: String? = "",
    val occupation: Int? = null,
    val sesamePoint: Int? = null,
    val status: Int? = null,
    val uinsurance: Int? = null,
    val userId: String? = "",
    val wld: Int? = null,
)
