/*
 * Sends classroom analytics events through the analytics manager, tagged with the attendance sheet
 * id.
 */
package com.m360.mobile.classroom.ui

import com.m360.mobile.analytics.core.boundary.AnalyticsManager

class ClassroomAnalytics(private val analyticsManager: AnalyticsManager) {

    fun onCheckInPageOpening(attendanceSheetId: String) {
        analyticsManager.logEvent("classroom - open check-in page", mapOf("attendanceSheetId" to attendanceSheetId))
    }
}
