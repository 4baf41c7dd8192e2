/*
 * Logs social actions through AnalyticsManager: posting a message or reply, liking and reporting a
 * post. Each call sends one event with a fixed name and a property map built from its arguments.
 */
package com.m360.android.core.amplitude

import com.m360.android.core.amplitude.model.LikeOrigin
import com.m360.android.core.amplitude.model.PostMessageOrigin
import com.m360.android.core.amplitude.model.PostMessageType
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import javax.inject.Inject

class SocialAnalytics @Inject constructor(
    private val analytics: AnalyticsManager,
) {

    /**
     * The mention and document flags are sent as booleans, while type and origin become lowercase
     * strings such as "reply" and "newsfeed".
     */
    fun onPostMessage(
        type: PostMessageType,
        origin: PostMessageOrigin,
        withMention: Boolean,
        withDocument: Boolean,
    ) {
        analytics.logEvent(
            name = "Post message",
            properties = mapOf(
                "type" to type.toAmplitudeJsonString(),
                "origin" to origin.toAmplitudeJsonString(),
                "withMention" to withMention,
                "withDocument" to withDocument,
            ),
        )
    }

    fun onLike(origin: LikeOrigin) {
        analytics.logEvent(
            name = "Social - Like",
            properties = mapOf("origin" to origin.toAmplitudeJsonString()),
        )
    }

    /**
     * The post id is sent unchanged, with no conversion.
     */
    fun onPostReported(postId: String) {
        analytics.logEvent(
            name = "Mobile - Content report",
            properties = mapOf("postId" to postId),
        )
    }

}
