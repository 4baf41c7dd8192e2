/*
 * Builds URLs for file-type media: a thumbnail from the slideshow endpoint, and the original file
 * through the company-scoped proxy.
 */
package com.m360.mobile.media.data.api.url

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id

object FileMedia {
    fun getThumbnailUrl(mediaApiUrl: String, mediaId: Id<Media>, companyId: Id<Company>?): String {
        return "$mediaApiUrl/medias/get/slideshow/${mediaId.raw}?company=${companyId?.raw}&thumbnail=true"
    }

    fun getFileUrl(mediaApiUrl: String, mediaId: Id<Media>, companyId: Id<Company>): String {
        // Unlike the thumbnail URL, this path puts the company id before the media id.
        return "$mediaApiUrl/medias/proxy/${companyId.raw}/${mediaId.raw}"
    }
}
