/*
 * Converts course data between API, Realm and domain shapes: API external content becomes its
 * entity, and an element summary becomes a Realm row and back. The element type leaves through
 * toCollection as a collection name and returns through toCourseElementType.
 */
package com.m360.android.core.course.data.mapper

import com.m360.android.core.course.core.entity.ExternalContent
import com.m360.android.core.course.data.api.entity.ApiExternalContent
import com.m360.android.core.course.data.realm.entity.RealmElementSummary
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.course.data.api.toCourseElementType
import com.m360.mobile.util.toId

fun ApiExternalContent.toEntity(): ExternalContent = ExternalContent(externalPlatform, url)

/** The element's type is stored as its collection name, which toCourseElementType reads back. */
fun CourseElementSummary.toRealm(): RealmElementSummary = RealmElementSummary(
    id = id.raw,
    collectionStringValue = type.toCollection(),
    name = name,
)

/**
 * The !! throws a NullPointerException for a row whose collection is null; rows written by toRealm
 * always carry one, since toCollection never returns null.
 */
fun RealmElementSummary.toEntity(): CourseElementSummary = CourseElementSummary(
    id = id.toId(),
    type = collectionStringValue!!.toCourseElementType(),
    name = name,
)

/**
 * The when has no else branch, so adding a Type value fails to compile until it gets a collection
 * name here.
 */
private fun CourseElement.Type.toCollection(): String = when (this) {
    CourseElement.Type.SHEET -> "sheets"
    CourseElement.Type.QUESTION -> "questions"
    CourseElement.Type.POLL -> "polls"
    CourseElement.Type.MEDIA -> "medias"
    CourseElement.Type.EXTERNAL_CONTENT -> "externalcontents"
}
