/*
 * Logs the four progress-bar interactions in the player: next, previous, summary and an item
 * picked from the summary. Each is a bare event name with no properties and no state.
 */
package com.m360.android.player.analytics

import com.m360.mobile.analytics.core.boundary.AnalyticsManager

import javax.inject.Inject

class PlayerProgressAnalytics @Inject internal constructor(private val analytics: AnalyticsManager) {

    fun onNextClick() {
        analytics.logEvent("Player Progress Bar - Click next")
    }

    fun onPreviousClick() {
        analytics.logEvent("Player Progress Bar - Click previous")
    }

    fun onSummaryClick() {
        analytics.logEvent("Player Progress Bar - Click summary")
    }

    fun onItemClick() {
        analytics.logEvent("Player Progress Bar - Click item on summary")
    }
}
