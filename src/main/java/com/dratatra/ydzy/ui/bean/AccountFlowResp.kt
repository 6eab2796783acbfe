/*
 * Wraps a total count with a nullable list of account flow entries.
 */
package com.dratatra.ydzy.ui.bean

data class AccountFlowResp(
    var total:Int,
    var list: MutableList<AccountFlowBean>?,
)
