/*
 * Stores one course attempt as a Realm object and turns its stored fields into domain values
 * through two extension functions. buildAttemptContext picks the context the attempt belongs to
 * from which foreign ids are set. mapAttemptOptions fills every unset option with a fixed default.
 */
package com.m360.android.core.attempt.data.realm.entity

import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer
import com.m360.android.core.course.data.realm.entity.RealmElementSummary
import com.m360.android.scorm.data.realm.entity.RealmScormAttempt

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

import java.util.Date

import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.util.toId

open class RealmAttempt(
    @PrimaryKey var id: String = "",
    var createdAt: Date? = null,
    @Required var author: String = "",
    @Required var course: String = "",
    var program: String? = null,
    var pathSessionId: String? = null,
    var elements: RealmList<RealmElementSummary>? = null,
    var progress: Int? = null,
    var onlineGlobalTime: Long? = null,
    var lastPlayedElement: String? = null,
    var collectedAnswers: RealmList<RealmCollectedAnswer> = RealmList(),
    var offlineTimelogElements: RealmList<RealmTimelogElement> = RealmList(),
    var scormAttempt: RealmScormAttempt? = null,
    var result: String? = null,
    @Index var finished: Boolean = false,
    var uploaded: Boolean = false,
    @Required var language: String = "",
    var syncedAt: Long = 0L,
    // Attempt options
    var remainingAttempts: Int? = null,
    var showCorrection: String? = null,
    var showForum: String? = null,
    var blockPrematureExit: Boolean? = null,
    var answerOpenQuestions: Boolean? = null,
    var minTime: Long? = null,
    var maxTime: Long? = null,
    var minScore: Double? = null,
) : RealmObject() {
    /**
     * Field-name strings for Realm queries; each must match its property name exactly, so renaming
     * a property without updating its constant breaks those queries at runtime.
     */
    companion object Factory {
        const val ID = "id"
        const val CREATED_AT = "createdAt"
        const val AUTHOR = "author"
        const val COURSE = "course"
        const val PROGRAM = "program"
        const val ELEMENTS = "elements"
        const val RESULT = "result"
        const val FINISHED = "finished"
        const val UPLOADED = "uploaded"
    }
}

/**
 * Program is checked before pathSessionId, so an attempt with both program "p1" and pathSessionId
 * "s1" maps to Program. The !! is needed because smart casts do not apply to mutable properties.
 */
fun RealmAttempt.buildAttemptContext(): AttemptContext = when {
    program != null -> AttemptContext.Program(
        courseId = course.toId(),
        programSessionId = program!!.toId(),
    )

    pathSessionId != null -> AttemptContext.Path(
        courseId = course.toId(),
        pathSessionId = pathSessionId!!.toId(),
    )

    else -> AttemptContext.Free(courseId = course.toId())
}

/**
 * valueOf throws IllegalArgumentException when a stored string matches no enum constant name,
 * while null falls back to OnAnswer. An unset maxTime becomes Long.MAX_VALUE, a maximum no Long
 * exceeds.
 */
fun RealmAttempt.mapAttemptOptions() = AttemptOptions(
    remainingAttempts = remainingAttempts,
    showCorrection = showCorrection
        ?.let { AttemptOptions.ShowCorrection.valueOf(it) }
        ?: AttemptOptions.ShowCorrection.OnAnswer,
    showForum = showForum
        ?.let { AttemptOptions.ShowForum.valueOf(it) }
        ?: AttemptOptions.ShowForum.OnAnswer,
    blockPrematureExit = blockPrematureExit ?: false,
    answerOpenQuestions = answerOpenQuestions ?: false,
    minTime = minTime ?: 0L,
    maxTime = maxTime ?: Long.MAX_VALUE,
    minScore = minScore ?: 0.0,
)
