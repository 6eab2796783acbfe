package com.dratatra.ydzy.ui.bean

/**
 * Unlike AvailableCouponsDTO, this holds only totalCount and a non-null read-only list.
 */
data class CouponDTO(
    var totalCount:Int,
    var list:List<CouponBean>
)
