package com.dratatra.ydzy.event

/**
授权刷新

 */
class AuthEvent : BaseEvent
