/*
 * Logs at error level, under the tag ydzy or a given tag; a null message is logged as "null".
 */
package com.dratatra.ydzy.tools

import android.util.Log

/**
 * 日志
 */
object L {
    private const val TAG = "ydzy"

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
