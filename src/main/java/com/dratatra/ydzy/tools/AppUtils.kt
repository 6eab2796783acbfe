package com.dratatra.ydzy.tools

import android.app.Activity
import android.graphics.Color

import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object AppUtils {

    /**
     * White status bar with dark icons, matching the white HeaderBar.
     */
    @JvmStatic
    fun setStatusBar(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }

    /**
     * True once the activity is finishing or destroyed.
     */
    @JvmStatic
    fun isDestroy(activity: Activity): Boolean {
        return activity.isFinishing || activity.isDestroyed
    }

    /**
     * True when time ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") is already past. Null, empty or
     * unreadable counts as not past.
     */
    @JvmStatic
    fun compareCurrent(time: String?): Boolean {
        if (time.isNullOrEmpty()) return false
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
            try {
                val date = SimpleDateFormat(pattern, Locale.CHINA).parse(time) ?: continue
                return date.time < System.currentTimeMillis()
            } catch (e: ParseException) {
            }
        }
        return false
    }
}
