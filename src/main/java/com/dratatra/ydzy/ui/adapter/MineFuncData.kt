/*
 * Immutable row model holding an item id, an icon resource id, a title and a description.
 */
package com.dratatra.ydzy.ui.adapter

data class MineFuncData(val itemId: Int, val iconId: Int, val title: String, val description: String)
