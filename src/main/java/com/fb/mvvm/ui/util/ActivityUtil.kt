/*
 * Tracks open activities through lifecycle callbacks: each is added when created and removed when
 * destroyed, and finishAll asks every one still listed to finish.
 */
package com.fb.mvvm.ui.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Knows every open activity, so that all can be finished at once. */
object ActivityUtil {
    private val activities = mutableListOf<Activity>()

    /**
     * Each call adds another set of callbacks, so this belongs once in App.onCreate.
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    fun finishAll() {
        // Works on a copy so the list can change while activities finish.
        activities.toList().forEach { it.finish() }
    }
}
