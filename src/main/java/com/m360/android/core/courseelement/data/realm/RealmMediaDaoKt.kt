/*
 * Maps between Media and a RealmCourseElement row tagged "MEDIAS": updateWith writes the columns
 * and toMedia reads them back.
 */
@file:JvmName("RealmMediaDaoKt")

package com.m360.android.core.courseelement.data.realm

import com.m360.android.core.courseelement.data.realm.entity.RealmCourseElement
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.data.api.toMediaType
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIso8601String

import java.util.Locale

/**
 * mediaType must be non-null. The stored uppercase enum name is lowercased with Locale.ROOT, which
 * avoids locale-dependent case rules, before toMediaType parses it. A missing modifiedAt becomes
 * Timestamp(0), and a missing company becomes an id built from an empty string.
 */
internal fun RealmCourseElement.toMedia(): Media = Media(
    id = id.toId(),
    translatedId = translatedMediaId?.toId(),
    name = name,
    mediaType = mediaType!!.lowercase(Locale.ROOT).toMediaType(),
    syncedAt = Timestamp(syncedAt),
    modifiedAt = modifiedAt?.let { Timestamp.fromIso8601String(it) } ?: Timestamp(0L),
    companyId = (mediaCompany ?: "").toId(),
    extension = mediaExtension,
    self = mediaSelf,
    urlSuffix = mediaUrl,
    videoStartTime = mediaVideoStartTime,
    videoEndTime = mediaVideoEndTime,
    convertedToPdf = convertedToPdf,
    videoFormats = formats.orEmpty().map { it.value })

/**
 * modifiedAt is stored as an ISO 8601 string that toMedia parses back, and linkedMedia is set to
 * the media's own id.
 */
internal fun RealmCourseElement.updateWith(media: Media, language: String) {
    childType = "MEDIAS"
    name = media.name
    linkedMedia = media.id.raw
    syncedAt = media.syncedAt.milliseconds
    translatedMediaId = media.translatedId?.raw
    modifiedAt = media.modifiedAt.toIso8601String()
    mediaType = media.mediaType.name.uppercase(Locale.ROOT)
    mediaCompany = media.companyId.raw
    mediaExtension = media.extension
    mediaSelf = media.self
    mediaUrl = media.urlSuffix
    mediaVideoStartTime = media.videoStartTime
    mediaVideoEndTime = media.videoEndTime
    convertedToPdf = media.convertedToPdf
    this.language = language
}
