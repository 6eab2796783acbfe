/*
 * Holds one account flow entry, with every field defaulting to empty text.
 */
package com.dratatra.ydzy.ui.bean

data class AccountFlowBean(
    var createTime:String? = "",
    var desc:String? = "",
    var remark:String? = "",
    )
