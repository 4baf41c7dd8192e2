/*
 * Builds a Dailymotion thumbnail URL from the video's self identifier.
 */
package com.m360.mobile.media.data.api.url

internal object DailymotionMedia {
    fun getThumbnailUrl(self: String): String {
        return "http://www.dailymotion.com/thumbnail/video/$self"
    }
}
