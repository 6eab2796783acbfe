/*
 * Stores simple Boolean, String and Int values in the private "ydzy" SharedPreferences file.
 * Writes use apply, which saves asynchronously. Reads return false, "" or 0 for missing keys.
 */
package com.dratatra.ydzy.tools

import android.content.Context
import com.dratatra.ydzy.base.YiBaseApplication

object HPrefs {

    /**
     * This runs on first access to HPrefs, so YiBaseApplication.instance must already be set by
     * then.
     */
    private val sp = YiBaseApplication.instance.getSharedPreferences("ydzy", Context.MODE_PRIVATE)

    fun putBool(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    fun getBool(key: String): Boolean {
        return sp.getBoolean(key, false)
    }

    fun putString(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    fun getString(key: String): String {
        return sp.getString(key, "") ?: ""
    }

    fun putInt(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    fun getInt(key: String): Int {
        return sp.getInt(key, 0)
    }
}
