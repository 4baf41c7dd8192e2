/*
 * Builds the media API URL for a course image, requested at 1080 by 720 for the given company.
 */
package com.m360.mobile.media.data.api.url

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.util.Id

internal object CourseMedia {
    fun getImageUrl(mediaApiUrl: String, courseId: Id<*>, companyId: Id<Company>): String {
        return "$mediaApiUrl/medias/course/${courseId.raw}?company=${companyId.raw}&w=1080&h=720"
    }
}
