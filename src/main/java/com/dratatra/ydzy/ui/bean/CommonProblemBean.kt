/*
 * Holds one common problem entry, with nullable fields that default to empty text.
 */
package com.dratatra.ydzy.ui.bean

data class CommonProblemBean(
    val id: String? = "",
    val title: String? = "",
    val content: String? = "",
    val createTime: String? = "",
    val modifyTime: String? = "",
)
