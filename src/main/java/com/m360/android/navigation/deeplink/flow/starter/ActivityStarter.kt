/*
 * Launches screens from intents built with a supplied Context; the single-intent default wraps its
 * result in a list, turning null into an empty list.
 */
package com.m360.android.navigation.deeplink.flow.starter

import android.content.Context
import android.content.Intent

interface ActivityStarter {

    fun startActivity(createIntent: (Context) -> Intent?) {
        startActivities { context ->
            listOfNotNull(createIntent(context))
        }
    }

    fun startActivities(createIntent: (Context) -> List<Intent>)
}
