/*
 * Logs what the user does with the rating popup. Showing it, going to the rating flow and choosing
 * ask later are sent as bare events, and a submitted feedback is sent with its text under the
 * feedback property.
 */
package com.m360.android.player.analytics

import com.m360.mobile.analytics.core.boundary.AnalyticsManager

import javax.inject.Inject

class RatingAnalytics @Inject internal constructor(private val analytics: AnalyticsManager) {
    fun onShowRatingPopup() {
        analytics.logEvent("Rating Popup - Did show popup")
    }

    fun onRedirectedToRating() {
        analytics.logEvent("Rating Popup - Did redirect to rating flow")
    }

    fun onAskLater() {
        analytics.logEvent("Rating Popup - Did select ask later")
    }

    fun onSubmitFeedback(feedback: String) {
        analytics.logEvent(
            name = "Rating Popup - Did submit feedback",
            mapOf("feedback" to feedback),
        )
    }
}
