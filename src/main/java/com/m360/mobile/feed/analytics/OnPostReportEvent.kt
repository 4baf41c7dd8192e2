/*
 * Builds the post-report analytics event, with the post id as its only property.
 */
package com.m360.mobile.feed.analytics

import com.m360.mobile.analytics.core.entity.AnalyticsEvent

class OnPostReportEvent(
    postId: String,
) : AnalyticsEvent(
    "Social - Report post",
    mapOf(
        "postId" to postId,
    ),
)
