package com.dratatra.ydzy.event

/**
 * 刷新委托详情
 */
class ReloadOrderDetailEvent : BaseEvent
