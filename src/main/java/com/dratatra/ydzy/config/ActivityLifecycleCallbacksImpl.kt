/*
 * Lifecycle callbacks that keep `ActivityContainer` in step with the app's activities. Each
 * created activity is added and each destroyed one is removed. The resumed activity is recorded as
 * current until it stops. Creation, start, stop and destroy are logged, and every destroy also
 * dismisses any progress shown through `RxUtils`.
 */
package com.dratatra.ydzy.config

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.ALog
import com.dratatra.ydzy.base.manger.ActivityContainer
import com.dratatra.ydzy.tools.RxUtils

class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ALog.i("onActivityCreated",activity.localClassName)
        ActivityContainer.getInstance().addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        ALog.i("onActivityStarted",activity.localClassName)
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityContainer.getInstance().currentActivity = activity

    }


    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        ALog.i("onActivityStopped",activity.javaClass.simpleName)
        // Clears only if the stopping activity is still current; when one activity opens another,
        // the new one resumes before the old one stops.
        if (activity == ActivityContainer.getInstance().currentActivity) {
            ActivityContainer.getInstance().currentActivity = null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        ALog.i("onActivityDestroyed",activity.javaClass.simpleName)
        ActivityContainer.getInstance().removeActivity(activity)
        RxUtils.dismissProgress()
    }
}
