/*
 * Analytics contract for identifying or forgetting the user, setting a nullable group id, and
 * logging events.
 */
package com.m360.mobile.analytics.core.boundary

import com.m360.mobile.analytics.core.entity.AnalyticsEvent
import com.m360.mobile.analytics.core.entity.AnalyticsIdentification

interface AnalyticsManager {
    fun identify(identification: AnalyticsIdentification, optOutLogging: Boolean)
    fun clearIdentification()
    fun updateGroup(id: String?)
    fun logEvent(event: AnalyticsEvent)
    /**
     * Defaults to no properties; values here must already be non-null.
     */
    fun logEvent(name: String, properties: Map<String, Any> = emptyMap())
}
