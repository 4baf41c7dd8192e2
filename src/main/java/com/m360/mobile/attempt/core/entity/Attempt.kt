/*
 * Holds one course attempt: its author, context, options, elements, answers, result, timing and
 * timestamps. isOffline and globalTime are computed at construction, so each copy recomputes them;
 * withAnswer returns an updated copy rather than changing this one.
 */
package com.m360.mobile.attempt.core.entity

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

data class Attempt(
    val id: Id<Attempt>,
    val modifiedAt: Timestamp,
    val authorId: Id<User>,
    val context: AttemptContext,
    val options: AttemptOptions,
    val elements: List<CourseElementSummary>,
    val progress: Int,
    val lastPlayedElementId: Id<CourseElement>?,
    val answers: List<Answer>,
    val result: Result?,
    val onlineGlobalTime: Long?,
    val offlineTimeLogs: List<TimeLog>,
    val finished: Boolean,
    val syncedAt: Timestamp,
    val language: String,
) {
    data class TimeLog(
        val startedAt: Timestamp,
        val endedAt: Timestamp,
    ) {
        /**
         * Milliseconds between the two timestamps; for startedAt 1000 and endedAt 4000 it is 3000.
         */
        val duration = endedAt.milliseconds - startedAt.milliseconds
    }

    val isOffline: Boolean = id.raw.startsWith(OFFLINE_ID_PREFIX)
    /**
     * An online total wins when present; otherwise offline logs are summed, so logs of 3000 and
     * 1000 ms give 4000.
     */
    val globalTime: Long = onlineGlobalTime ?: offlineTimeLogs.sumOf { it.duration }

    fun withAnswer(answer: Answer): Attempt {
        val newAnswers = answers.toMutableList()
        // Replace any previous answer to the same question
        newAnswers.removeAll { it.courseElementId == answer.courseElementId }
        // The new answer goes last, so a replaced answer moves to the end of the list.
        newAnswers.add(answer)
        return copy(answers = newAnswers)
    }

    enum class Result {
        RETRY,
        FAILED,

        WAIT,
        SUCCESS,

        PROGRAM_ENDED,
        FREE_ATTEMPT_MODULE,
        OFFLINE_ATTEMPT_MODULE_SUCCESS,
    }

    companion object {
        const val OFFLINE_ID_PREFIX = "offline_"
    }
}
