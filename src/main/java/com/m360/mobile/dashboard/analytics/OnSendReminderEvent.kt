/*
 * Builds the analytics event for a send-reminder action, with the Source enum name and the raw
 * session id as its two properties.
 */
package com.m360.mobile.dashboard.analytics

import com.m360.mobile.analytics.core.entity.AnalyticsEvent
import com.m360.mobile.dashboard.core.entity.Session
import com.m360.mobile.util.Id

class OnSendReminderEvent(
    source: Source,
    sessionId: Id<Session>,
) : AnalyticsEvent(
    "Dashboard - Send reminder",
    mapOf(
        "source" to source.name,
        "sessionId" to sessionId.raw,
    ),
)
