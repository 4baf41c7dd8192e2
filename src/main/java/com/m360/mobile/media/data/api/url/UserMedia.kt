/*
 * Builds user portrait and banner URLs, optionally appending a timestamp query parameter.
 */
package com.m360.mobile.media.data.api.url

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

object UserMedia {
    fun getPortraitUrl(mediaApiUrl: String, userId: Id<*>, timestamp: Timestamp?): String {
        return "$mediaApiUrl/medias/user/${userId.raw}" + timestamp.asQueryParameter("?")
    }

    fun getBannerUrl(mediaApiUrl: String, userId: Id<*>, timestamp: Timestamp?): String {
        return "$mediaApiUrl/medias/user/${userId.raw}/banner?w=1080&h=720" + timestamp.asQueryParameter(
            "&"
        )
    }

    /**
     * The separator depends on whether the URL already has a query: ? for the portrait, and &
     * after the banner's size parameters. A timestamp of 1000 ms yields ?timestamp=1000.
     */
    private fun Timestamp?.asQueryParameter(separator: String): String {
        return if (this == null) "" else "$separator" + "timestamp=${milliseconds}"
    }
}
