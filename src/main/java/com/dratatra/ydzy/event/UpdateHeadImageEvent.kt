/*
 * Event carrying a new head image URL; being a data class, it compares by value.
 */
package com.dratatra.ydzy.event

data class UpdateHeadImageEvent(val imageUrl:String) : BaseEvent
