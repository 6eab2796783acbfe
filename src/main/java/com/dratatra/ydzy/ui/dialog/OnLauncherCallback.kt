/*
 * Carries the choice from the login consent dialogs: agree calls onConfirm, cancel calls onCancel.
 */
package com.dratatra.ydzy.ui.dialog

interface OnLauncherCallback {
    fun onConfirm()
    fun onCancel()
}
