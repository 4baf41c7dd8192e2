/*
 * Builds path image URLs: either a per-path image sized 1080 by 720 for a company, or a shared
 * library image addressed only by its name.
 */
package com.m360.mobile.media.data.api.url

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.util.Id

object PathMedia {
    fun getImageUrl(mediaApiUrl: String, pathId: Id<*>, companyId: Id<Company>): String {
        return "$mediaApiUrl/medias/path/${pathId.raw}?company=${companyId.raw}&w=1080&h=720"
    }

    fun getLibraryImageUrl(mediaApiUrl: String, libraryImage: String): String {
        return "$mediaApiUrl/medias/path/library/$libraryImage"
    }
}
