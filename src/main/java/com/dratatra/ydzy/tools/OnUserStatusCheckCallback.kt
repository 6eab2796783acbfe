/*
 * Reports the outcome of a user status check: pass, or failure with an integer type code.
 */
package com.dratatra.ydzy.tools

interface OnUserStatusCheckCallback {

    fun onPass()

    fun onFailed(type: Int)
}
