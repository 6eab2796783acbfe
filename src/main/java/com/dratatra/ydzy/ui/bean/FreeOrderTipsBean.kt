package com.dratatra.ydzy.ui.bean

/**
 * 免单提示 (FREE_ORDER_TIPS): the dialog's title and message.
 */
data class FreeOrderTipsBean(
    val freeMessage: String? = "",
    val surplusMessage: String? = "",
)
