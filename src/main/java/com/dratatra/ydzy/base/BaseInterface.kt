package com.dratatra.ydzy.base

/**
 * The hooks BaseViewBindingActivity runs from onCreate, in this order.
 */
interface BaseInterface {
    fun initUi()

    fun initData()

    fun addListeners()
}
