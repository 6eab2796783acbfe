package com.dratatra.ydzy.ui.bean

/**
 * Only amount, days and validDays have defaults (0), and they can still be null.
 */
data class VoucherBean(
    val id: String,
    val amount: Int? = 0, // 折扣券金额
    val manageId: String?, // 票据id
    val days: Int? = 0,
    val status: Int,// 0否1是已使用
    val type: Int, // 1折扣券 2体验券 3津贴券 4抵用券
    val validDays: Int? = 0, // 有效期天数
)
