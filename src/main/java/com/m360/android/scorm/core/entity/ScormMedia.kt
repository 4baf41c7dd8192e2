/*
 * Pairs a SCORM media id and its company id with the Scorm details, and any of the three may be
 * null.
 */
package com.m360.android.scorm.core.entity

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id

data class ScormMedia(
    val id: Id<Media>?,
    val companyId: Id<Company>?,
    val scorm: Scorm?,
)
