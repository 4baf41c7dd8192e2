/*
 * Builds the "Social - Reaction" analytics event, sending the origin and reaction type as
 * lowercase enum names; for example, COURSES and LIKE become "courses" and "like".
 */
package com.m360.mobile.reactions.analytics

import com.m360.mobile.analytics.core.entity.AnalyticsEvent
import com.m360.mobile.reactions.core.entity.Reactions

class OnReactionEvent(
    reactionType: Reactions.Type,
    origin: Origin,
) : AnalyticsEvent(
    name = "Social - Reaction",
    properties = mapOf(
        "origin" to origin.name.lowercase(),
        "type" to reactionType.name.lowercase(),
    ),
) {
    enum class Origin {
        ACTIVITIES,
        COURSES,
    }
}
