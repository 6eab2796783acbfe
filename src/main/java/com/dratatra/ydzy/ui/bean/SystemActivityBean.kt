/*
 * Pairs an image URL with a link URL, and either may be null.
 */
package com.dratatra.ydzy.ui.bean

data class SystemActivityBean (
    val imgUrl : String?,
    val url : String?
)
