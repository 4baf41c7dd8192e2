/*
 * Starts the platform's app details screen for this app, naming the app by a package URI built
 * from its own package name.
 */
package com.m360.android.util.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import javax.inject.Inject

/**
 * Opens the system settings page of this app, where a refused permission can be granted.
 */
class SettingsNavigator @Inject constructor(private val context: Context) {

    fun routeToAppSettings() {
        // Only the package name fills the URI's scheme-specific part, and the fragment is null.
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                // The context may be the application's, which can start an activity only in a new task.
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
