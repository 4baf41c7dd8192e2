/*
 * Builds the high-quality default YouTube thumbnail URL for a video identifier.
 */
package com.m360.mobile.media.data.api.url

object YoutubeMedia {
    fun getThumbnailUrl(self: String): String {
        return "https://img.youtube.com/vi/$self/hqdefault.jpg"
    }
}
