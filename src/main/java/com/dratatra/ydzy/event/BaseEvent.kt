/*
 * Marker interface for event classes; it declares no members.
 */
package com.dratatra.ydzy.event

interface BaseEvent
