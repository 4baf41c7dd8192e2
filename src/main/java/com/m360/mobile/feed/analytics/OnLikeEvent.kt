/*
 * Builds the "Social - Like" analytics event with the like's origin and whether the post is
 * pinned.
 */
package com.m360.mobile.feed.analytics

import com.m360.mobile.analytics.core.entity.AnalyticsEvent

class OnLikeEvent(
    origin: LikeOrigin,
    isPinnedPost: Boolean,
) : AnalyticsEvent(
    "Social - Like",
    mapOf(
        "origin" to origin.string,
        "pinned" to isPinnedPost,
    ),
) {
    enum class LikeOrigin {
        Group,
        Newsfeed,
        Forum,
        Program,
        User;

        /**
         * Newsfeed is sent as "newsfeed".
         */
        val string = name.lowercase()
    }
}
