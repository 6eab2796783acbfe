package com.dratatra.ydzy.ui.dialog

import com.dratatra.ydzy.ui.bean.AvailableCouponsBean

interface OnCouponSelCallback {
    /**
     * Receives the coupon the user selected, or null when none was picked.
     */
    fun onCouponSel(coupon: AvailableCouponsBean?)
}
