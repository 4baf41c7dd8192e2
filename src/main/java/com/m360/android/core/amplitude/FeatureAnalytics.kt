/*
 * Reports three app events to the injected AnalyticsManager: ChangeApp, a resolved deep link and
 * an opened push notification. Each call sends a fixed event name with a property map, and enum
 * arguments are turned into lowercase strings by their own toAmplitudeJsonString.
 */
package com.m360.android.core.amplitude

import android.content.Context
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.core.amplitude.model.DeepLinkTarget
import com.m360.android.core.amplitude.model.PushTarget
import com.m360.android.util.extensions.isLandscape
import com.m360.android.util.extensions.isTablet
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import javax.inject.Inject

class FeatureAnalytics @Inject constructor(
    private val context: Context,
    private val analytics: AnalyticsManager,
) {

    /**
     * Orientation and tablet status are read from the injected Context at the moment of the call,
     * not stored.
     */
    fun onChangeApp(hashApp: ChangeAppHashApp) {
        analytics.logEvent(
            name = "ChangeApp",
            properties = mapOf(
                "hashApp" to hashApp.toAmplitudeJsonString(),
                "isLandscape" to context.isLandscape(),
                "isTablet" to context.isTablet,
            ),
        )
    }

    fun onDeepLinkResolved(target: DeepLinkTarget) {
        analytics.logEvent(
            name = "Feature - From Deep Link",
            properties = mapOf("target" to target.toAmplitudeJsonString()),
        )
    }

    fun onPushOpened(target: PushTarget) {
        analytics.logEvent(
            name = "Feature - From Push Notif",
            properties = mapOf("target" to target.toAmplitudeJsonString()),
        )
    }
}
