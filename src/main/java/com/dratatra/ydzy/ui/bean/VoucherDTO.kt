/*
 * Wraps a total count together with a mutable list of vouchers.
 */
package com.dratatra.ydzy.ui.bean

data class VoucherDTO(var totalCount:Int,var list:MutableList<VoucherBean>)
