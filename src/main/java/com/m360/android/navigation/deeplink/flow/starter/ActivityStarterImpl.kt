/*
 * Starts deep-link intents from the injected activity, or reports to Crashlytics instead when the
 * activity is destroyed or no intent was produced. Intents that all stay inside the app are
 * started on a fresh task stack rooted at the landing screen, while any other set is started
 * directly.
 */
package com.m360.android.navigation.deeplink.flow.starter

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.m360.android.navigation.landing.view.LandingActivity
import javax.inject.Inject

class ActivityStarterImpl @Inject constructor(
    private val activity: Activity,
) : ActivityStarter {

    override fun startActivities(createIntent: (Context) -> List<Intent>) {
        // Checked before createIntent runs, so no intent is built for a destroyed activity.
        if (activity.isDestroyed) {
            reportActivityIsDead()
            return
        }
        val intents = createIntent(activity)
        if (intents.isEmpty()) {
            reportActivityNotFound()
        } else {
            // An intent with no component counts as leaving the app, since a null package name
            // never equals ours.
            val leavesOurOwnApp = intents.any { it.component?.packageName != activity.packageName }
            if (leavesOurOwnApp) {
                activity.startActivities(intents.toTypedArray())
            } else {
                // intents all stay in our app, so we don't deep link directly
                // but rather enter through the landing activity
                startActivityWithBackStack(intents)
            }
        }
    }

    private fun startActivityWithBackStack(intents: List<Intent>) {
        // Landing sits beneath the given intents, so pressing back from the deep-linked screen
        // returns there.
        val builder = TaskStackBuilder.create(activity)
            .addNextIntent(LandingActivity.newIntent(activity))
        for (intent in intents) {
            builder.addNextIntent(intent)
        }
        builder.startActivities()
    }

    private fun reportActivityIsDead() {
        FirebaseCrashlytics.getInstance().recordException(DeepLinkException("Activity is dead"))
    }

    private fun reportActivityNotFound() {
        FirebaseCrashlytics.getInstance().recordException(DeepLinkException("Activity not found"))
    }

    internal class DeepLinkException(message: String? = null) : Exception(message)
}
