/*
 * Sends certificate events through the injected AnalyticsManager.
 */
package com.m360.mobile.certificate.ui

import com.m360.mobile.analytics.core.boundary.AnalyticsManager

class CertificateAnalytics(private val analytics: AnalyticsManager) {

    /**
     * Always tags the event with Source profile_stats, whichever caller triggers it.
     */
    fun onCertificateDownload() {
        analytics.logEvent("certificate - download certificate", mapOf("Source" to "profile_stats"))
    }
}
