package com.dratatra.ydzy.ui.bean

/**
 * Unlike AvailableCouponsDTO, this holds only totalCount and a non-null list.
 */
data class CouponDTO(
    var totalCount:Int,
    var list:MutableList<CouponBean>
)
