/*
 * Holds an id, a status and a reason that defaults to empty.
 */
package com.dratatra.ydzy.ui.bean

data class ReturnDataBean(var id: Int, var status: Int, var reason: String? = "") {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var itemCheckState = false
}
