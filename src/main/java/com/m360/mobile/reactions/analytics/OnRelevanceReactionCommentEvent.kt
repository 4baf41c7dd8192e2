package com.m360.mobile.reactions.analytics

import com.m360.mobile.analytics.core.entity.AnalyticsEvent

class OnRelevanceReactionCommentEvent : AnalyticsEvent(
    eventName = "Social - Relevance reaction comment",
    properties = mapOf("type" to "irrelevant"),
)
