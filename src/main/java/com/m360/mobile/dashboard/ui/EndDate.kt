/*
 * Session end text with an urgency level, which MySessionsPresenter picks from the time remaining.
 */
package com.m360.mobile.dashboard.ui

data class EndDate(
    val message: String,
    val urgency: Urgency,
) {
    enum class Urgency {
        High,
        Medium,
        Low,
    }
}
