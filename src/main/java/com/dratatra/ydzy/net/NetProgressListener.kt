package com.dratatra.ydzy.net

/**
 * Shows and hides progress around a request.
 */
interface NetProgressListener {
    fun myStart()

    fun myFinish()
}
