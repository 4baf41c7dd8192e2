/*
 * Holds one media record with its type, owning company, sync and modification timestamps, optional
 * video start and end times and available video formats. toSimpleMedia reduces it to id, type,
 * company, extension, self and name.
 */
package com.m360.mobile.media.core.entity

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

data class Media(
    val id: Id<Media>,
    val translatedId: Id<Media>?,
    val name: String?,
    val mediaType: MediaType,
    val syncedAt: Timestamp,
    val modifiedAt: Timestamp,
    val companyId: Id<Company>,
    val extension: String?,
    val self: String?,
    val urlSuffix: String?,
    val videoStartTime: Int?,
    val videoEndTime: Int?,
    val convertedToPdf: Boolean,
    val videoFormats: List<String>,
) {
    fun toSimpleMedia(): SimpleMedia {
        return SimpleMedia(
            id = id,
            mediaType = mediaType,
            companyId = companyId,
            extension = extension,
            self = self,
            name = name
        )
    }
}
