/*
 * Builds the media API URL for a group image, requested at 1080 by 720 for the company.
 */
package com.m360.mobile.media.data.api.url

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.util.Id

object GroupMedia {
    fun getImageUrl(mediaApiUrl: String, groupId: Id<*>, companyId: Id<Company>): String {
        return "$mediaApiUrl/medias/group/${groupId.raw}?company=${companyId.raw}&w=1080&h=720"
    }
}
