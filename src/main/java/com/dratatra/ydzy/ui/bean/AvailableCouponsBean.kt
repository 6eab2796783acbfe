/*
 * Describes one available coupon, and implementing BaseEvent lets it be used wherever a BaseEvent
 * is expected.
 */
package com.dratatra.ydzy.ui.bean

import com.dratatra.ydzy.event.BaseEvent

data class AvailableCouponsBean(
    val amount: Int,
    val createTime: String,
    val expireTime: String,
    val id: String,
    val type: Int,
    val userId: Int,
    val valid: Int,
    val validDays: Int
): BaseEvent
