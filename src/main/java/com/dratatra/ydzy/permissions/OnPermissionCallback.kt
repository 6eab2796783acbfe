/*
 * Receives a permission result: a grant, optionally with a phone number, or a denial that defaults
 * to doing nothing.
 */
package com.dratatra.ydzy.permissions

/**
 * @Description 权限回调类
 */
interface OnPermissionCallback {

    fun onGrant(callPhone: String = "")

    fun onDenied() {}
}
