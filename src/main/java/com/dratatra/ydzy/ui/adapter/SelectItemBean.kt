/*
 * Option model with id, label and icon; itemCheckState starts unchecked and is changed by
 * PdConditionAdapter.
 */
package com.dratatra.ydzy.ui.adapter

class SelectItemBean(val itemId: Int, val itemText: String, val imageSource: Int) {
    var itemCheckState = false
}
