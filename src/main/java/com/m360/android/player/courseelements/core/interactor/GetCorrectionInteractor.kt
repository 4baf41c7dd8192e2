/*
 * Gathers what a correction screen shows for one question of the attempt the player repository
 * holds. It takes the question from that attempt, the learner's latest answer from the attempt
 * cache under the same id, and the question's correction. A missing played attempt is the only
 * CRITICAL outcome. Every other failure, thrown or returned, is reported and becomes
 * FAILED_TO_GET_CORRECTION.
 */
package com.m360.android.player.courseelements.core.interactor

import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration

/** Loads what the correction of an answered question shows, from the attempt being played. */
class GetCorrectionInteractor @Inject constructor(
    private val coursePlayerRepository: CoursePlayerRepository,
    private val correctionRepository: CorrectionRepository,
    private val attemptRepository: AttemptRepository,
    private val errorPicker: RandomErrorPicker,
) {

    sealed class Response {
        data class Success(
            val attempt: PlayerAttempt,
            val courseElement: CourseElement.Question,
            val userAnswer: Answer,
            val correction: Correction,
        ) : Response()

        data class Failure(val error: Error) : Response()
    }

    enum class Error(val errorLevel: ErrorLevel) {
        OUTSIDE_OF_PLAYER(ErrorLevel.CRITICAL),
        FAILED_TO_GET_CORRECTION(ErrorLevel.MAJOR),
    }

    suspend fun execute(courseElementId: String): Response {
        // A non-null pick ends the call with that error before anything is read.
        errorPicker.pick(Error.values())?.let { return Response.Failure(it) }
        // This case is returned without a report, unlike the failures caught below.
        val attempt = coursePlayerRepository.attempt ?: return Response.Failure(Error.OUTSIDE_OF_PLAYER)
        return try {
            // The cast throws when the element is not a question, and the catch turns that into
            // FAILED_TO_GET_CORRECTION.
            val question = attempt.getElement(courseElementId) as CourseElement.Question
            // last takes the latest answer to this question and throws when there is none; a
            // failed cache read is rethrown, so both end in the catch.
            val answer = when (val cached = attemptRepository.getCachedAttempt(attempt.id.toId())) {
                is Either.First -> cached.value.answers.last { it.courseElementId == question.id }
                is Either.Second -> throw cached.value
            }
            // INFINITE is the same value GetCourseElementInteractor passes for reads made inside
            // an attempt.
            when (val correction = correctionRepository.getCorrection(question.id, question.isPoll, Duration.INFINITE)) {
                is Either.First -> Response.Success(attempt, question, answer, correction.value)
                is Either.Second -> throw correction.value
            }
        } catch (e: Throwable) {
            // The cause is reported here and then dropped: callers only see the MAJOR error.
            e.toM360Error().report()
            Response.Failure(Error.FAILED_TO_GET_CORRECTION)
        }
    }
}
