/*
 * Adapts the injected Activity to ActivityForResultStarter; both calls go straight to that
 * activity.
 */
package com.m360.android.util.di

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.m360.android.util.ActivityForResultStarter
import dagger.Module
import dagger.Provides

/**
 * Starts activities for a result from the injected activity, so results come back to it.
 */
@Module
class ActivityStarterActivityModule {
    /**
     * Each provision builds a new adapter object around the same activity.
     */
    @Provides
    fun providesActivityStarter(activity: Activity): ActivityForResultStarter = object : ActivityForResultStarter {
        // Returns the activity itself, which cannot fail, unlike the fragment version.
        override fun requireContext(): Context = activity

        override fun startActivityForResult(intent: Intent, requestCode: Int) {
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
