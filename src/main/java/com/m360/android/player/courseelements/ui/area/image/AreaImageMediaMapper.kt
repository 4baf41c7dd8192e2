/*
 * Turns an area question's image into a Media entity so it can be looked up in the media
 * repository. Only id, modifiedAt, company and extension are carried over, and the type is set to
 * image. Every other field is null, empty, false or zero.
 */
package com.m360.android.player.courseelements.ui.area.image

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId

fun CourseElement.Question.Area.Image.toMedia(): Media {
    return Media(
        id = id.toId(),
        translatedId = null,
        name = null,
        mediaType = MediaType.Image,
        syncedAt = Timestamp(0L),
        modifiedAt = modifiedAt,
        companyId = company ?: Id(""),
        extension = extension,
        self = null,
        urlSuffix = null,
        videoStartTime = null,
        videoEndTime = null,
        convertedToPdf = false,
        videoFormats = emptyList()
    )}
