package com.dratatra.ydzy.ui.dialog

import com.dratatra.ydzy.ui.bean.AvailableCouponsBean

interface OnCouponSelCallback {
    /**
     * Receives the coupon the user selected; the coupon is never null.
     */
    fun onCouponSel(coupon: AvailableCouponsBean)
}
