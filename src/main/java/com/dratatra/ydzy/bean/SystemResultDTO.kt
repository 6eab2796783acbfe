/*
 * The system message response: a list of SystemBean that may be null.
 */
package com.dratatra.ydzy.bean

data class SystemResultDTO(
    var list: MutableList<SystemBean>?
)
