/*
 * Builds image URLs for program sessions and program templates on the media API. Both URLs always
 * ask for a 1080 by 720 image and are scoped to the given company.
 */
package com.m360.mobile.media.data.api.url

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.util.Id

internal object ProgramMedia {
    fun getSessionImageUrl(mediaApiUrl: String, sessionId: Id<*>, companyId: Id<Company>): String {
        return "$mediaApiUrl/medias/program/${sessionId.raw}?company=${companyId.raw}&w=1080&h=720"
    }

    fun getTemplateImageUrl(mediaApiUrl: String, templateId: Id<*>, companyId: Id<Company>): String {
        return "$mediaApiUrl/medias/program/template/${templateId.raw}?company=${companyId.raw}&w=1080&h=720"
    }
}
