/*
 * Adapts the injected Fragment to ActivityForResultStarter; both calls go to the fragment.
 */
package com.m360.android.util.di

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.m360.android.util.ActivityForResultStarter
import dagger.Module
import dagger.Provides

/**
 * Starts activities for a result from the injected fragment, so results come back to its
 * onActivityResult.
 */
@Module
class ActivityStarterFragmentModule {
    @Provides
    fun providesActivityStarter(fragment: Fragment): ActivityForResultStarter = object : ActivityForResultStarter {
        // requireContext throws IllegalStateException while the fragment is not attached, so use
        // it only between attach and detach.
        override fun requireContext(): Context = fragment.requireContext()

        // Fragment.startActivityForResult is deprecated in AndroidX; this only hides the warning.
        @Suppress("DEPRECATION")
        override fun startActivityForResult(intent: Intent, requestCode: Int) {
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
