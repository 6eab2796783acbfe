package com.dratatra.ydzy.base.manger

import android.app.Activity

/**
 * Keeps the app's open activities (added and removed by ActivityLifecycleCallbacksImpl) and the
 * current one.
 */
class ActivityContainer private constructor() {

    /**
     * The most recently resumed activity, or null once it stops.
     */
    var currentActivity: Activity? = null

    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * 退出所有的activity
     */
    fun finishAllActivity() {
        // A copy, since each finish may remove an entry through onActivityDestroyed.
        ArrayList(activities).forEach { it.finish() }
        activities.clear()
    }

    companion object {
        private val container: ActivityContainer by lazy { ActivityContainer() }

        @JvmStatic
        fun getInstance(): ActivityContainer = container
    }
}
