/*
 * Content, id, title and type strings, each nullable and defaulting to empty.
 */
package com.dratatra.ydzy.ui.bean

data class WxOfficialBean(
    val content: String? = "",
    val id: String? = "",
    val title: String? = "",
    val type: String? = "",
)
