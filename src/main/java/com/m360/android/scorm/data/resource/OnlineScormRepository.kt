/*
 * Points SCORM resources at a remote server: nothing is prepared locally, and every resource path
 * is an api path built from the company and media raw ids.
 */
package com.m360.android.scorm.data.resource

import com.m360.android.scorm.core.boundary.ScormRepository
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id

internal class OnlineScormRepository(
    override val scormServerBaseUrl: String,
) : ScormRepository {

    override suspend fun prepareScorm(scormId: Id<Media>) = true

    override fun getResourcePath(companyId: Id<Company>, scormId: Id<Media>, resource: String): String {
        return "api/scorm/package/${companyId.raw}/${scormId.raw}/$resource"
    }
}
