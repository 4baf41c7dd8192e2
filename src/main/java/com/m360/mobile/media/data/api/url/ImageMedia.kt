/*
 * Builds the media API URL that serves an image media item, scoped to its company through a query
 * parameter.
 */
package com.m360.mobile.media.data.api.url

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id

object ImageMedia {

    fun getImageUrl(mediaApiUrl: String, mediaId: Id<Media>, companyId: Id<Company>?): String {
        return "$mediaApiUrl/medias/get/images/${mediaId.raw}?company=${companyId?.raw}"
    }
}
