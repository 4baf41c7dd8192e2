/*
 * Builds image descriptors for program templates and program sessions by assembling media API URLs
 * from the configured base URL. The overloads that take an entity pull out its raw id and company
 * id, then delegate to the string overloads. Those differ only in the media-type path segment.
 */
package com.m360.mobile.program.ui.image

import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.ui.Image

class ProgramImageFactory(
    private val urlConfig: UrlConfig
){
    /**
     * Every URL requests the same fixed 1080 by 720 size, so only the media-type segment tells
     * template images from session images.
     */
    private companion object {
        const val TEMPLATE_MEDIA_TYPE = "program/template"
        const val SESSION_MEDIA_TYPE = "program"

        const val WIDTH : Int = 1080
        const val HEIGHT : Int = 720
    }

    fun getTemplateImage(template: ProgramTemplate): Image {
        return getTemplateImage(template.id.raw, template.companyId)
    }

    fun getSessionImage(program: ProgramSession): Image {
        return getSessionImage(program.id.raw, program.companyId)
    }

    /**
     * For program id p1 and company c1, the URL ends in
     * /medias/program/template/p1?company=c1&w=1080&h=720.
     */
    fun getTemplateImage(programId: String, companyId: String): Image {
        return ProgramImage(
            id = programId,
            url = "${urlConfig.mediaApiUrl}/medias/$TEMPLATE_MEDIA_TYPE/$programId?company=$companyId&w=$WIDTH&h=$HEIGHT"
        )
    }

    /**
     * Same URL shape as the template case, but with the session media type:
     * /medias/program/p1?company=c1&w=1080&h=720.
     */
    fun getSessionImage(programId: String, companyId: String): Image {
        return ProgramImage(
            id = programId,
            url = "${urlConfig.mediaApiUrl}/medias/$SESSION_MEDIA_TYPE/$programId?company=$companyId&w=$WIDTH&h=$HEIGHT"
        )
    }
}
