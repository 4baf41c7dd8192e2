/*
 * Handles embedded media by pulling a usable URL out of an iframe snippet and by building the
 * media API thumbnail URL for an embed.
 */
package com.m360.mobile.media.data.api.url

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id

object EmbedMedia {
    // Takes the src attribute of the iframe and makes sure it carries a single scheme
    fun extractNormalizedUrl(iframe: String): String {
        val parts = iframe.split("src=\"").dropLastWhile { it.isEmpty() }.toTypedArray()
        val url = if (parts.size >= 2) {
            "http:" + parts[1].split("\"").dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        } else {
            ""
        }
        // If src already had a scheme, the prefix doubles it, so the duplicate is collapsed and
        // https is kept when present.
        return if (url.contains("http:http://")) {
            url.replace("http:http://", "http://")
        } else {
            url.replace("http:https://", "https://")
        }
    }

    fun getThumbnailUrl(mediaApiUrl: String, mediaId: Id<Media>, companyId: Id<Company>?): String {
        return "$mediaApiUrl/medias/get/embeds/${mediaId.raw}?company=${companyId?.raw}&thumbnail=true"
    }
}
