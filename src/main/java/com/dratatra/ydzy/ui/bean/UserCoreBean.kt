package com.dratatra.ydzy.ui.bean

/**
 * balance and couponCount have no defaults and must always be supplied.
 */
data class UserCoreBean(
    val level: Int? = null, // 用户等级
    val authStatus: Int? = 0, // 认证状态 0否 1是
    val balance: Double, // 余额
    val couponCount: Int // 优惠券数量

)
