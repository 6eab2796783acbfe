package com.dratatra.ydzy.event

/**
 * 切换步骤
 */
class AuthStepsEvent:BaseEvent
