/*
 * Builds video URLs: a thumbnail from the media API, and a playable file URL chosen from the
 * available encoded formats.
 */
package com.m360.mobile.media.data.api.url

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id

object VideoMedia {
    fun getImageUrl(mediaApiUrl: String, mediaId: Id<Media>, companyId: Id<Company>?): String {
        return "$mediaApiUrl/medias/get/videos/${mediaId.raw}?company=${companyId?.raw}&thumbnail=true"
    }

    fun getFileUrl(
        mediaApiUrl: String,
        videoBaseUrl: String,
        mediaId: Id<Media>,
        companyId: Id<Company>,
        formats: List<String>,
        extension: String?
    ): String {
        // 480p is preferred when listed, otherwise the first format is used. With formats [720p,
        // 360p] and extension mp4, the URL ends in @720p.mp4. An empty list falls back to the
        // media API video endpoint.
        val format = "480p".takeIf { it in formats } ?: formats.firstOrNull()
        return if (format == null) {
            "$mediaApiUrl/medias/get/videos/${mediaId.raw}?company=${companyId.raw}"
        } else {
            "$videoBaseUrl/${companyId.raw}/${mediaId.raw}@$format.$extension"
        }
    }
}
