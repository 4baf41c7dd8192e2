/*
 * Two mappings around post collections: from a course element's type to the collection its
 * comments live in, and from a collection to the analytics origin of a message posted there. The
 * first lists every type with no else, so a new CourseElement.Type fails compilation until it is
 * mapped here.
 */
package com.m360.android.forum.data.api.mapper

import com.m360.android.core.amplitude.model.PostMessageOrigin
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.mobile.course.core.entity.CourseElement

/** The collection holding the comments of a course element. */
fun CourseElement.Type.toPostCollectionType(): ApiPostCollectionType = when (this) {
    CourseElement.Type.SHEET -> ApiPostCollectionType.SHEETS
    CourseElement.Type.MEDIA -> ApiPostCollectionType.MEDIAS
    CourseElement.Type.QUESTION -> ApiPostCollectionType.QUESTIONS
    CourseElement.Type.POLL -> ApiPostCollectionType.POLLS
    // External content is commented on the courses collection rather than on a collection of its
    // own.
    CourseElement.Type.EXTERNAL_CONTENT -> ApiPostCollectionType.COURSES
}

/** Where a message was posted from, for the analytics: a course element's comments are the forum. */
fun ApiPostCollectionType.toPostMessageOrigin(): PostMessageOrigin = when (this) {
    // Only these four collections have an origin of their own; RESPONSES, QUESTIONS, COURSES and
    // the rest fall through to FORUM.
    ApiPostCollectionType.GROUPS -> PostMessageOrigin.GROUP
    ApiPostCollectionType.USERS -> PostMessageOrigin.USER
    ApiPostCollectionType.PROGRAM_SESSION -> PostMessageOrigin.PROGRAM
    ApiPostCollectionType.POSTS -> PostMessageOrigin.NEWSFEED
    else -> PostMessageOrigin.FORUM
}
