/*
 * Turns player events into named analytics events sent through AnalyticsManager. Each event gets a
 * property map built from the course, the attempt context and, for activities, the screen
 * orientation and device size. Shared helpers map a course element to its activity-type label and
 * extract the program session id, which only program contexts carry. Maps that may hold nulls pass
 * through filterNotNullValues before logging. No state is kept between calls.
 */
package com.m360.android.player.analytics

import android.content.Context

import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.android.util.extensions.isLandscape
import com.m360.android.util.extensions.isTablet
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.extensions.filterNotNullValues

import java.util.Locale

import javax.inject.Inject

@Suppress("TooManyFunctions")
class PlayerAnalyticsImpl @Inject internal constructor(
    private val context: Context,
    private val analytics: AnalyticsManager,
) : PlayerAnalytics {
    /**
     * When no programId is given, the programSession id entry is null before the map goes through
     * filterNotNullValues.
     */
    override fun onPlayTraining(courseId: String, programId: String?) {
        analytics.logEvent(
            name = "Play training",
            properties = mapOf(
                "course id" to courseId,
                "programSession id" to programId,
            ).filterNotNullValues(),
        )
    }

    override fun onLearnLaunchCourse(
        progress: Int,
        numberOfActivities: Int,
        attemptContext: AttemptContext,
    ) {
        analytics.logEvent(
            name = "Learn - Launch Course",
            properties = mapOf(
                "progress" to progress,
                "number of activities" to numberOfActivities,
                "course id" to attemptContext.courseId,
                "programSession id" to getProgramId(attemptContext),
            ).filterNotNullValues(),
        )
    }

    override fun onFinishTraining(attemptContext: AttemptContext) {
        analytics.logEvent(
            name = "Finish training",
            properties = mapOf(
                "course id" to attemptContext.courseId,
                "programSession id" to getProgramId(attemptContext),
            ).filterNotNullValues(),
        )
    }

    /**
     * The activity number is the element's 1-based position from indexOf, so the third element
     * logs 3 and an element missing from the list logs 0. Media type is set only for Media
     * elements, as the lowercased mediaType name.
     */
    override fun onPlayActivity(attempt: PlayerAttempt, courseElement: CourseElement) {
        analytics.logEvent(
            name = "Play Activity",
            properties = mapOf(
                "activity type" to courseElement.getActivityType(),
                "progress" to attempt.progress,
                "activity number" to attempt.elements.indexOf(courseElement) + 1,
                "media type" to (courseElement as? CourseElement.Media)?.mediaType?.name?.lowercase(),
                "course id" to attempt.context.courseId,
                "programSession id" to getProgramId(attempt.context),
                "isLandscape" to context.isLandscape(),
                "isTablet" to context.isTablet,
            ).filterNotNullValues(),
        )
    }

    /**
     * Sends the same event as the PlayerAttempt overload, but finds the position by matching
     * element ids rather than with indexOf. The course id is logged as its raw value.
     */
    override fun onPlayActivity(attempt: Attempt, courseElement: CourseElement) {
        analytics.logEvent(
            name = "Play Activity",
            properties = mapOf(
                "activity type" to courseElement.getActivityType(),
                "progress" to attempt.progress,
                "activity number" to attempt.elements.indexOfFirst { it.id == courseElement.id } + 1,
                "media type" to (courseElement as? CourseElement.Media)?.mediaType?.name?.lowercase(),
                "programSession id" to getProgramId(attempt.context),
                "course id" to attempt.context.courseId.raw,
                "isLandscape" to context.isLandscape(),
                "isTablet" to context.isTablet,
            ).filterNotNullValues(),
        )
    }

    /**
     * This when expression has no else branch, so any new CourseElement subtype needs a case here
     * for the code to compile.
     */
    private fun CourseElement.getActivityType(): String {
        return when (this) {
            is CourseElement.Question.Area -> "area"
            is CourseElement.Question.FillTheGaps -> "fillTheGaps"
            is CourseElement.Question.Linker -> "linker"
            is CourseElement.Media -> "media"
            is CourseElement.Question.MultipleChoices -> "multipleChoices"
            is CourseElement.Question.Open -> "open"
            is CourseElement.Question.Order -> "order"
            is CourseElement.Sheet -> "sheet"
            is CourseElement.Question.TrueFalse -> "trueFalse"
            is CourseElement.Question.VideoPitch -> "videoPitch"
            is CourseElement.Question.Other -> "other"
            is CourseElement.Question.Screencast -> "screencast"
        }
    }

    override fun onPlayStandaloneActivity(type: PlayerAnalytics.ActivityType) {
        analytics.logEvent(
            name = "Stand alone activity - newsfeed popin",
            properties = mapOf(
                "type" to type.name.lowercase(),
            ),
        )
    }

    /**
     * activityPosition is 0-based, so position 2 is logged as activity number 3. The success value
     * is logged through its own toString, so WAITING_CORRECTION logs standby.
     */
    fun onDisplayQuestionCorrection(
        activityType: CourseElement.Type,
        progress: Int,
        activityPosition: Int,
        attemptContext: AttemptContext,
        success: CorrectionDescriptionSuccess,
    ) {
        analytics.logEvent(
            name = "Learn - Display Correction of Question",
            properties = mapOf(
                "activity type" to activityType.toAmplitudeJsonString(),
                "progress" to progress,
                "activity number" to activityPosition + 1,
                "course id" to attemptContext.courseId,
                "programSession id" to getProgramId(attemptContext),
                "success" to success.toString(),
            ).filterNotNullValues(),
        )
    }

    override fun onSwitchLanguage(language: String) {
        analytics.logEvent(
            name = "globalization - switch language in player",
            properties = mapOf(
                "lang" to language,
            ),
        )
    }

    /**
     * Lowercases the whole constant name in English locale and appends s, so a constant named
     * SHEET would give sheets. The fixed locale gives the same text whatever the device language
     * is.
     */
    private fun CourseElement.Type.toAmplitudeJsonString(): String =
        this.name.substring(0, this.name.length).lowercase(Locale.ENGLISH) + "s"

    /**
     * Only AttemptContext.Program carries a program session, and every other context yields null.
     */
    private fun getProgramId(attemptContext: AttemptContext): String? =
        (attemptContext as? AttemptContext.Program)?.programSessionId?.raw

    /**
     * POLL gives the text null, not a Kotlin null, so its entry stays a non-null value in the
     * property map.
     */
    enum class CorrectionDescriptionSuccess {
        TRUE, FALSE, WAITING_CORRECTION, POLL,
        ;

        override fun toString(): String = when (this) {
            TRUE -> "true"
            FALSE -> "false"
            WAITING_CORRECTION -> "standby"
            POLL -> "null"
        }
    }
}
