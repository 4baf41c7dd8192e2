/*
 * Realm rows for the offline copy of a course: element summaries, statistics, external content, a
 * SCORM marker, and the user's progress with its nested per-session progress.
 */
package com.m360.android.core.course.data.realm.entity

import io.realm.RealmObject

/** One element of a stored course: its id, its collection (sheets, questions, polls...) and name. */
open class RealmElementSummary(
    var id: String = "",
    var collectionStringValue: String? = null,
    var name: String? = null,
) : RealmObject()

open class RealmStats(
    var success: Double? = null,
    var views: Int? = null,
    var medianTime: Double? = null,
) : RealmObject()

/**
 * Defaults on every parameter give Kotlin a no-argument constructor, which Realm needs to create
 * rows; here they are empty strings, not null.
 */
open class RealmExternalContent(
    var externalPlatform: String = "",
    var url: String = "",
) : RealmObject()

/** Present when the course is a SCORM package. */
open class RealmScormSummary : RealmObject()

/** The signed-in user's progress in a stored course. */
open class RealmCourseProgress(
    var progress: Int? = null,
    var completed: Boolean = false,
    var success: Boolean? = null,
    var inSession: RealmInSessionProgress? = null,
) : RealmObject()

/** Progress in the course within one program session. */
open class RealmInSessionProgress(
    var sessionId: String? = null,
    var progress: Int? = null,
) : RealmObject()
