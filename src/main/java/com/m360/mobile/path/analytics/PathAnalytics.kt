/*
 * Logs the path player's language-switch event through the analytics manager, with the event's
 * name and property keys fixed by the nested event type.
 */
package com.m360.mobile.path.analytics

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.analytics.core.entity.AnalyticsEvent
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

class PathAnalytics(
    private val analytics: AnalyticsManager,
) {
    /**
     * Hands the event over unchanged.
     */
    fun onLanguageChange(event: LanguageChangedEvent) {
        analytics.logEvent(event)
    }

    /**
     * Properties hold raw id values; with no session, pathSessionId still has its key in the map,
     * mapped to null rather than left out.
     */
    class LanguageChangedEvent(
        userId: Id<User>,
        pathId: Id<Path>,
        pathSessionId: Id<PathSession>?,
        formerLanguageSelected: String,
        newLanguageSelected: String,
    ) : AnalyticsEvent(
        name = "paths - switch path language in path player",
        properties = mapOf(
            "userId" to userId.raw,
            "pathId" to pathId.raw,
            "pathSessionId" to pathSessionId?.raw,
            "formerLanguageSelected" to formerLanguageSelected,
            "newLanguageSelected" to newLanguageSelected,
        ),
    )
}
