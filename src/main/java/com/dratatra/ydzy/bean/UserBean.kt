package com.dratatra.ydzy.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The signed-in user (LOGIN / USER_BASIC_INFO), stored as a Parcelable in MMKV.
 */
@Parcelize
data class UserBean(
    var userId: String,
    var phone: String? = null,
    var name: String? = null,
    var headimg: String? = null,
    var province: String? = null,
    var provinceCode: String? = null,
    var city: String? = null,
    var cityCode: String? = null,
    var balance: Double? = null,
    var couponAmount: Int = 0,
    var applyCouponAmount: Int = 0,
    var rechargeCouponAmount: Int = 0,
    var authStatus: Int = 0,
) : Parcelable
