/*
 * Converts between Media and course-element rows. toModel reads the media columns and fills
 * defaults for the absent optional ones. toDbCourseElement builds a row of child type "MEDIAS"
 * whose linkedMediaId is its own id, leaving the columns unrelated to media null.
 */
package com.m360.mobile.database.media

import com.m360.mobile.database.course.DbCourseElement
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.data.api.toMediaType
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId

/**
 * mediaType is asserted non-null, so a row without one throws here. A null mediaCompany becomes an
 * id built from an empty string, and a null mediaConvertedToPdf becomes false.
 */
internal fun DbCourseElement.toModel() = Media(
  id = id.toId(),
  translatedId = translatedMediaId?.toId(),
  name = name,
  mediaType = mediaType!!.toMediaType(),
  companyId = mediaCompany.orEmpty().toId(),
  extension = mediaExtension,
  self = mediaSelf,
  urlSuffix = mediaUrl,
  videoStartTime = mediaVideoStartTime,
  videoEndTime = mediaVideoEndTime,
  convertedToPdf = mediaConvertedToPdf ?: false,
  videoFormats = mediaVideoFormats.orEmpty(),
  syncedAt = Timestamp(syncedAt),
  modifiedAt = Timestamp(modifiedAt),
)

/**
 * Named and positional arguments are mixed, so each bare null must sit exactly at its declared
 * constructor position, or the call stops compiling or fills the wrong column. mediaType is stored
 * as the lowercase enum name. questionAreaModifiedAt is written as 0.
 */
internal fun Media.toDbCourseElement(language: String) = DbCourseElement(
    id = id.raw,
    childType = "MEDIAS",
    linkedMediaId = id.raw,
    name = name,
    language= language,
    syncedAt = syncedAt.milliseconds,
    mediaCompany = companyId.raw,
    translatedMediaId = translatedId?.raw,
    mediaType = mediaType.name.lowercase(),
    mediaSelf = self,
    mediaExtension = extension,
    mediaVideoStartTime = videoStartTime,
    mediaVideoEndTime = videoEndTime,
    mediaVideoFormats = videoFormats,
    mediaUrl = urlSuffix,
    null,
    mediaConvertedToPdf = convertedToPdf,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    modifiedAt = modifiedAt.milliseconds,
    questionAreaModifiedAt = 0,
)
