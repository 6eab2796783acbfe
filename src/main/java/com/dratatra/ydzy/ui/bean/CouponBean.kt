/*
 * Holds one coupon with a computed expired flag.
 */
package com.dratatra.ydzy.ui.bean

import com.dratatra.ydzy.tools.AppUtils

data class CouponBean(
    val id: String,
    val valid: Int,
    val userId: Int,
    val amount: Int,
    val createTime: String? = "",
    val expireTime: String? = "",
) {
    /**
     * Recomputed on each read, and left out of equals and copy because it sits outside the
     * constructor.
     */
    val expired: Boolean get() {
        return AppUtils.compareCurrent(expireTime)
    }


}
