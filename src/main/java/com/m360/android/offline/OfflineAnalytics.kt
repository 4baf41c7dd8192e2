/*
 * Turns offline download and upload actions into analytics events sent through the injected
 * AnalyticsManager, each with a one-entry property map.
 */
package com.m360.android.offline

import com.m360.mobile.analytics.core.boundary.AnalyticsManager

import javax.inject.Inject

class OfflineAnalytics @Inject constructor(
    private val analyticsManager: AnalyticsManager
) {

    fun onOfflineAttemptUpload(numberOfSessions: Int) {
        analyticsManager.logEvent("Learn - Offline Session Upload", mapOf("session number" to numberOfSessions))
    }

    /**
     * The flag sets the "offline type" property: true logs "shared device" and false logs
     * "manual". The program variant below uses the same rule.
     */
    fun onOfflineCourseDownload(isSharedMode:Boolean) {
        val offlineType = if (isSharedMode){
            "shared device"
        }else{
            "manual"
        }
        analyticsManager.logEvent("Feature - Mobile Download course", mapOf("offline type" to offlineType))
    }

    fun onOfflineProgramDownload(isSharedMode:Boolean) {
        val offlineType = if (isSharedMode){
            "shared device"
        }else{
            "manual"
        }
        analyticsManager.logEvent("Feature - Mobile Download program", mapOf("offline type" to offlineType))
    }
}
