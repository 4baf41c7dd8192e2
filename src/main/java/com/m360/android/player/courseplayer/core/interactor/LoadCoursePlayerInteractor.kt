/*
 * Turns a player request into the course element to show, updates or closes the attempt cached in
 * the player repository, and builds the step list the player displays. execute may first return a
 * response from the error picker; otherwise it reads the cached attempt and its stored answers,
 * resolves the active index for the request, applies it to the attempt, and builds a Success
 * response. Known business errors thrown along the way become specific responses. Any other
 * failure is reported and wrapped in Failure. playerRepository.attempt is the shared state: it is
 * read at the start and rewritten whenever the attempt changes or closes.
 */
package com.m360.android.player.courseplayer.core.interactor

import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.android.player.courseplayer.core.entity.CoursePlayerStep
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.android.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptUpdater
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.flatRecover
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.outcomeCatching
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The collaborators are injected, and the interactor keeps no state of its own between calls apart
 * from what it writes into playerRepository.
 */
class LoadCoursePlayerInteractor @Inject constructor(
    private val playerRepository: CoursePlayerRepository,
    private val correctionRepository: CorrectionRepository,
    private val attemptRepository: AttemptRepository,
    private val playerAttemptUpdater: PlayerAttemptUpdater,
    private val playerAttemptCloser: PlayerAttemptCloser,
    private val achievementHelper: UpdateAchievementHelper,
    private val heartbeater: Heartbeater,
    private val errorPicker: RandomErrorPicker,
    private val analytics: PlayerAnalytics
) {

    /**
     * Each request kind maps to one index resolver in getActiveCourseElementIndex; the element ids
     * stay plain strings and are looked up on the attempt there.
     */
    sealed class Request {
        object Start : Request()
        data class Chosen(val elementId: String) : Request()
        data class QuestionAnswered(val elementId: String) : Request()
        data class Next(val elementId: String) : Request()
        object End : Request()
    }

    sealed class Response {
        /**
         * activeStepIndex can equal the element count once the course is finished, and
         * inProgressStepIndex is null when the attempt is not active.
         */
        data class Success(
            val courseId: Id<Course>,
            val attemptId: Id<Attempt>,
            val spentTime: Long,
            val steps: List<CoursePlayerStep>,
            val activeStepIndex: Int,
            val inProgressStepIndex: Int?,
            val isActive: Boolean,
            val isSocialActionsEnabled: Boolean
        ) : Response()

        object AttemptCompletedElsewhere : Response()
        object AttemptInProgressElsewhere : Response()
        object AlreadyCompletedProgram : Response()
        object ProgramFinished : Response()
        object NotRunningProgram : Response()
        object NotMemberOfProgramSession : Response()
        /**
         * minDuration is in milliseconds; it is taken from MinDurationNotReachedException.minTime,
         * or is 3,600,000 when returned by the error picker.
         */
        data class MinDurationNotReached(val minDuration: Long) : Response()
        object MaxDurationReached : Response()
        object MissingAnswer : Response()
        object MissingContent : Response()
        data class Failure(val error: M360Error) : Response()
    }

    // Candidate responses the error picker may return instead of loading the player
    private val errorResponses = arrayOf(
        Response.AttemptCompletedElsewhere,
        Response.AttemptInProgressElsewhere,
        Response.AlreadyCompletedProgram,
        Response.ProgramFinished,
        Response.NotRunningProgram,
        Response.NotMemberOfProgramSession,
        Response.MinDurationNotReached(1.hours.inWholeMilliseconds),
        Response.MaxDurationReached,
        Response.MissingAnswer
        )

    @Suppress("LongMethod")
    suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        // A non-null pick returns at once, so no repository is read or written and no analytics
        // are sent for this request.
        errorPicker.pick(errorResponses)?.let { return@withContext it }
        val result = outcomeCatching {
            // Throws when no attempt is cached in the player repository; outcomeCatching turns that into a
            // failure that is reported and returned as Response.Failure.
            val attempt = playerRepository.attempt!!
            // The answers are read once and reused for index resolution and step building, so
            // steps reflect the answers stored before this request.
            val answers = getUserAnswers(attempt.id.toId()).getOrThrow()
            val activeElementIndex = getActiveCourseElementIndex(request, attempt, answers).getOrThrow()
            // This must run before buildResponse so the response shows the updated or closed
            // attempt, for example progress 100 and the close result.
            val updatedAttempt = updateAttemptWithNewStep(attempt, activeElementIndex)
            buildResponse(updatedAttempt, answers, activeElementIndex)
        }
            .recoverBusinessErrors()
        when (result) {
            is Either.First -> result.value
            is Either.Second -> {
                // Only errors that recoverBusinessErrors did not map reach this point, so the
                // expected business outcomes are never reported.
                val error = result.value.toM360Error()
                error.report()
                Response.Failure(error)
            }
        }
    }

    private suspend fun getUserAnswers(attemptId: Id<Attempt>): Either<Map<Id<CourseElement>, Answer>, Throwable> {
        // associateBy keeps the last answer when two answers share a course element id; a failed
        // cache lookup passes through unchanged as the Second value.
        return attemptRepository.getCachedAttempt(attemptId).mapFirst {
            it.answers.associateBy(Answer::courseElementId)
        }
    }

    @Suppress("LongMethod")
    private suspend fun getActiveCourseElementIndex(
        request: Request,
        attempt: PlayerAttempt,
        answers: Map<Id<CourseElement>, Answer>
    ): Either<Int, Throwable> {
        // Exceptions thrown by the attempt's index methods are caught here and become the Second
        // value; execute then rethrows them through getOrThrow into its own outcomeCatching.
        return outcomeCatching {
            when (request) {
                Request.Start -> attempt.getStartCourseElementIndex(answers)
                is Request.Chosen -> attempt.getChosenCourseElementIndex(answers, request.elementId)
                is Request.QuestionAnswered -> {
                    getCourseElementIndexOnQuestionAnswered(attempt, answers, request.elementId)
                }
                is Request.Next -> {
                    attempt.getNextCourseElementIndex(answers, request.elementId)
                }

                Request.End -> {
                    attempt.getEndIndex(answers)
                }
            }
        }
    }

    /**
     * The player stays on the answered question when its correction should be shown and otherwise
     * moves one step on. For example, a question at index 3 gives 3 when the correction is shown,
     * or 4 when it is not.
     */
    private suspend fun getCourseElementIndexOnQuestionAnswered(
        attempt: PlayerAttempt,
        answers: Map<Id<CourseElement>, Answer>,
        questionId: String
    ): Int {
        val currentElement = attempt.getElement(questionId)
        val currentIndex = attempt.getElementIndex(questionId)
        // The access check runs before any correction lookup, so it is applied before the
        // correction repository is queried.
        attempt.checkIndexAccessible(answers, currentIndex)
        val currentElementIndex = when (shouldShowCorrectionOnQuestionAnswered(attempt, answers, currentElement)) {
            true -> {
                // A failed correction lookup throws here, so the player never lands on a question
                // whose correction cannot be loaded.
                checkCorrection(currentElement)
                currentIndex
            }

            false -> currentIndex + 1
        }
        return currentElementIndex
    }

    /**
     * A correction is shown only when it is available and non-empty; isCorrectionEmpty is skipped,
     * with no repository call, when it is not available.
     */
    private suspend fun shouldShowCorrectionOnQuestionAnswered(
        attempt: PlayerAttempt,
        answers: Map<Id<CourseElement>, Answer>,
        courseElement: CourseElement
    ): Boolean {
        val isCorrectionAvailable = isCorrectionAvailable(attempt, answers, courseElement)
        if (!isCorrectionAvailable) return false
        val isCorrectionEmpty = isCorrectionEmpty(courseElement)
        return !isCorrectionEmpty
    }

    private fun isCorrectionAvailable(
        attempt: PlayerAttempt,
        answers: Map<Id<CourseElement>, Answer>,
        courseElement: CourseElement
    ): Boolean {
        // A missing answer counts as not sent, so an unanswered question never opens its
        // correction.
        val answer = answers[courseElement.id]

        return courseElement.isQuestion &&
            attempt.isCorrectionsEnabled &&
            answer?.isSent == true
    }

    /**
     * Only polls are checked. A poll with an empty explanation counts as empty, and a failed
     * lookup is thrown as CorrectionMissingException.
     */
    private suspend fun isCorrectionEmpty(courseElement: CourseElement): Boolean {
        if (!courseElement.isPoll) return false

        return correctionRepository
            .getCorrection(courseElement.id, courseElement.isPoll, Duration.INFINITE)
            .mapFirst { it.explanation.isEmpty() }
            .mapSecond { CorrectionMissingException() }
            .getOrThrow()
    }

    /**
     * Only checks that a correction exists; a failure is thrown so outcomeCatching reports it as
     * MissingContent.
     */
    private suspend fun checkCorrection(currentElement: CourseElement) {
        // The fetched correction itself is discarded; only success or failure matters.
        correctionRepository
            .getCorrection(currentElement.id, currentElement.isPoll, Duration.INFINITE)
            .mapSecond { CorrectionMissingException() }
            .also { if (it is Either.Second) throw it.value }
    }

    private suspend fun updateAttemptWithNewStep(attempt: PlayerAttempt, activeElementIndex: Int): PlayerAttempt {
        // With 5 elements, index 5 means the course was just finished and closes the attempt.
        // Index 6 or more leaves the attempt untouched. Indices 0 to 4 mark that element as shown.
        return when {
            activeElementIndex == attempt.elements.size -> {
                closeAttemptWhenFinishTraining(attempt)
            }
            activeElementIndex > attempt.elements.lastIndex -> {
                attempt
            }
            else ->
                updateAttemptForNewShownElement(attempt, activeElementIndex)
        }
    }

    private suspend fun updateAttemptForNewShownElement(
        attempt: PlayerAttempt,
        elementIndex: Int
    ): PlayerAttempt {
        val updated = attempt.updateAttemptForNewShownElement(elementIndex)
        // The cache is written first and for every attempt; only active attempts are also sent
        // through the updater, whose failure is thrown.
        playerRepository.attempt = updated

        if (attempt.isActive) {
            playerAttemptUpdater.update(updated).getOrThrow()
        }
        return updated
    }

    private suspend fun closeAttemptWhenFinishTraining(attempt: PlayerAttempt): PlayerAttempt {
        // An inactive attempt is returned unchanged, with no finish analytics, heartbeat or close.
        if (!attempt.isActive) return attempt
        analytics.onFinishTraining(attempt.context)
        return getClosedAttemptIfWithinLimit(attempt)
    }

    private suspend fun getClosedAttemptIfWithinLimit(attempt: PlayerAttempt): PlayerAttempt {
        // The heartbeat result is the spent time compared with options.minTime. When it is lower,
        // the thrown exception carries minTime and is recovered as MinDurationNotReached.
        val spentTime = heartbeater.heartbeat(attempt).getOrThrow()
        val minTime = attempt.options.minTime
        if (spentTime < minTime) throw MinDurationNotReachedException(minTime)
        // Progress is forced to 100 before closing because reaching the end index means every
        // element was passed.
        return closeAndReturnAttempt(attempt.copy(progress = 100))
    }

    private suspend fun closeAndReturnAttempt(attempt: PlayerAttempt): PlayerAttempt {
        // On success the close result is copied into the attempt and stored before it is returned;
        // a close failure is thrown to execute.
        return playerAttemptCloser.close(attempt)
            .mapFirst { result -> attempt.copy(result = result) }
            .onFirst { handleCloseAttemptSuccess(it) }
            .getOrThrow()
    }

    private suspend fun handleCloseAttemptSuccess(it: PlayerAttempt) {
        // The closed attempt replaces the cached one, and the flag records that the close happened
        // inside the player.
        playerRepository.attempt = it
        playerRepository.isAttemptClosedInPlayer = true
        achievementHelper.update(Achievement.Type.COURSES_PLAYED)
    }

    private fun buildResponse(
        attempt: PlayerAttempt,
        answers: Map<Id<CourseElement>, Answer>,
        activeStepIndex: Int
    ): Response.Success {
        val steps = buildSteps(attempt, answers)
        return Response.Success(
            attempt.context.courseId,
            attempt.id.toId(),
            attempt.spentTime,
            steps,
            activeStepIndex,
            inProgressStepIndex(attempt, steps),
            attempt.isActive,
            attempt.isSocialActionsEnabled
        )
    }

    private fun buildSteps(
        attempt: PlayerAttempt,
        answers: Map<Id<CourseElement>, Answer>
    ): List<CoursePlayerStep> {
        // A step is accessible when its index is at most this index, so every step after it is
        // locked.
        val lastAccessibleElementIndex = attempt.getLastAccessibleElementIndex(answers)
        return attempt.elements.mapIndexed { index, element ->
            CoursePlayerStep(
                element,
                isAccessible = index <= lastAccessibleElementIndex,
                isCompleted = index <= (attempt.lastPlayedElementIndex ?: -1) &&
                    attempt.hasCompletedElement(element, answers),
                questionState = computeQuestionState(attempt, answers, element)
            )
        }
    }

    /**
     * Branch order matters. Open-ended questions that may not be answered are UNANSWERABLE even if
     * sent. Polls are NOT_CORRECTABLE before the corrections setting is checked. An isCorrect of
     * null falls through to WAITING_CORRECTION.
     */
    private fun computeQuestionState(
        attempt: PlayerAttempt,
        answers: Map<Id<CourseElement>, Answer>,
        courseElement: CourseElement
    ) =
        if (courseElement is CourseElement.Question) {
            val answer = answers[courseElement.id]
            when {
                courseElement.isOpenEnded && !attempt.options.answerOpenQuestions -> CoursePlayerStep.QuestionState.UNANSWERABLE
                answer?.isSent != true -> CoursePlayerStep.QuestionState.UNANSWERED
                courseElement.isPoll -> CoursePlayerStep.QuestionState.NOT_CORRECTABLE
                !attempt.isCorrectionsEnabled -> CoursePlayerStep.QuestionState.CORRECTION_HIDDEN
                answer.isCorrect == true -> CoursePlayerStep.QuestionState.CORRECT
                answer.isCorrect == false -> CoursePlayerStep.QuestionState.WRONG
                else -> CoursePlayerStep.QuestionState.WAITING_CORRECTION
            }
        } else {
            CoursePlayerStep.QuestionState.UNANSWERABLE
        }

    /**
     * This is the index after the last completed step. For example, steps 0 to 2 completed gives
     * 3, and no completed steps gives -1 + 1 = 0. Earlier uncompleted steps do not lower it.
     */
    private fun inProgressStepIndex(attempt: PlayerAttempt, steps: List<CoursePlayerStep>) =
        steps.indexOfLast(CoursePlayerStep::isCompleted)
            .inc()
            .takeIf { attempt.isActive }

    private fun Either<Response.Success, Throwable>.recoverBusinessErrors(): Either<Response, Throwable> =
        flatRecover {
            // Errors that are not M360Error.Business are rethrown, and so are business ids not
            // listed below, so both remain failures for execute.
            val error = it as? M360Error.Business ?: throw it
            Success(
                when (error.id) {
                    "notRunningProgram" -> Response.NotRunningProgram
                    "attemptCompletedElsewhere" -> Response.AttemptCompletedElsewhere
                    "attemptInProgressElsewhere" -> Response.AttemptInProgressElsewhere
                    "min_duration_not_reached" -> Response.MinDurationNotReached((error as MinDurationNotReachedException).minTime)
                    "attemptCompleted" -> Response.AttemptCompletedElsewhere
                    "programFinished" -> Response.ProgramFinished
                    "alreadyCompletedProgram" -> Response.AlreadyCompletedProgram
                    "notMemberOfProgramSession" -> Response.NotMemberOfProgramSession
                    "maxDurationReached" -> Response.MaxDurationReached
                    "missingAnswer" -> Response.MissingAnswer
                    "correction_missing" -> Response.MissingContent
                    else -> throw it
                }
            )
        }
}
