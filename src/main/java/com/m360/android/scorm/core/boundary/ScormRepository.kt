/*
 * Prepares a SCORM package by media id and reports success as a Boolean. It also builds resource
 * paths from a company id, a media id and a resource name, and exposes a server base URL.
 */
package com.m360.android.scorm.core.boundary

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id

interface ScormRepository {
    suspend fun prepareScorm(scormId: Id<Media>): Boolean
    fun getResourcePath(companyId: Id<Company>, scormId: Id<Media>, resource: String): String
    val scormServerBaseUrl: String
}
