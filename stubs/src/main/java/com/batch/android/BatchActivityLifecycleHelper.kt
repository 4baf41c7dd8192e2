// Stand-in for the Batch push SDK's activity lifecycle helper (com.batch.android), which no
// registry serves: it tells the Batch stand-in which activity is in the foreground.
package com.batch.android

import android.app.Activity
import android.app.Application
import android.os.Bundle

class BatchActivityLifecycleHelper : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        Batch.foregroundActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        if (Batch.foregroundActivity === activity) Batch.foregroundActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
