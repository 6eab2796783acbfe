/*
 * Immutable method code, name and status, none of which may be null.
 */
package com.dratatra.ydzy.ui.bean

data class PayCtrlBean(
    val method: Int,
    val name: String,
    val status: Int,
)
