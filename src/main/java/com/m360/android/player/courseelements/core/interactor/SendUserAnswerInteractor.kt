/*
 * Records a learner's answer for an attempt by validating it and then marking it as sent in the
 * cached attempt. Offline, the answer is checked locally against a stored correction. Online, it
 * is sent through the attempt repository. In execute, validation yields a nullable correctness,
 * which is written into a copy of the answer before the attempt is stored. Known business error
 * keys become typed Failure responses, and any other error is reported and collapsed to
 * FAILED_TO_SEND_ANSWER. NoOp returns that same failure without doing any work.
 */
package com.m360.android.player.courseelements.core.interactor

import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrElse
import com.m360.mobile.util.error.recoverBusinessError
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import kotlin.time.Duration

interface SendUserAnswerInteractor {
    /**
     * Each error carries an ErrorLevel; only FAILED_TO_SEND_ANSWER is MAJOR, and every other
     * constant is CRITICAL.
     */
    enum class Error(val errorLevel: ErrorLevel) {
        ATTEMPT_COMPLETED_ELSEWHERE(ErrorLevel.CRITICAL),
        ALREADY_ANSWERED_QUESTION(ErrorLevel.CRITICAL),
        OUTSIDE_OF_PLAYER(ErrorLevel.CRITICAL),
        FAILED_TO_SEND_ANSWER(ErrorLevel.MAJOR),
        ALREADY_COMPLETED_PROGRAM(ErrorLevel.CRITICAL),
        ATTEMPT_IN_PROGRESS_ELSEWHERE(ErrorLevel.CRITICAL),
        NOT_RUNNING_PROGRAM(ErrorLevel.CRITICAL),
        NOT_MEMBER_OF_PROGRAM_SESSION(ErrorLevel.CRITICAL),
        PROGRAM_FINISHED(ErrorLevel.CRITICAL),
        MAX_DURATION_REACHED(ErrorLevel.CRITICAL)
    }

    sealed class Response {
        object Success : Response()
        data class Failure(val error: Error) : Response()
    }

    suspend fun execute(userAnswer: Answer, attemptId: Id<Attempt>): Response

    class Op(
        private val attemptRepository: AttemptRepository,
        private val correctionRepository: CorrectionRepository,
        private val questionChecker: QuestionChecker,
        private val errorPicker: RandomErrorPicker,
        private val isOffline: Boolean
    ) : SendUserAnswerInteractor {

        /**
         * errorPicker is consulted first, and a non-null Error short-circuits the whole flow with
         * that Failure, so no validation or storage happens.
         */
        override suspend fun execute(userAnswer: Answer, attemptId: Id<Attempt>): Response =
            errorPicker.pick(Error.values())?.let { error ->
                Response.Failure(error)
            } ?: validateAnswer(userAnswer, attemptId)
                .flatMap {
                    // it is the correctness from validation; saving runs only after validation
                    // succeeds, so a failed send never marks the answer as sent.
                    saveSentAnswerInAttempt(userAnswer, isCorrect = it, attemptId)
                }
                .map {
                    Response.Success
                }
                .recoverBusinessErrors()
                .getOrElse { error ->
                    error.toM360Error().report()
                    // Reached only for errors the business-error recovery left unmapped; each is
                    // reported before becoming the single MAJOR failure.
                    Response.Failure(Error.FAILED_TO_SEND_ANSWER)
                }

        /**
         * isOffline is fixed at construction, so a given Op instance always takes the same
         * validation path.
         */
        private suspend fun validateAnswer(
            userAnswer: Answer,
            attemptId: Id<Attempt>
        ): Either<Boolean?, Throwable> =
            if (isOffline) {
                validateAnswerOffline(userAnswer)
            } else {
                validateAnswerOnline(userAnswer, attemptId)
            }

        /**
         * Duration.INFINITE freshness accepts a stored correction of any age; the correction is
         * requested even for polls, so a missing one still fails a poll.
         */
        private suspend fun validateAnswerOffline(userAnswer: Answer): Either<Boolean?, Throwable> =
            correctionRepository.getCorrection(
                courseElementId = userAnswer.courseElementId,
                isPoll = userAnswer.isPoll,
                freshness = Duration.INFINITE
            ).map { correction ->
                if (userAnswer.isPoll) {
                    // Polls are not graded, so their correctness stays null.
                    null
                } else {
                    // questionChecker compares the answer with the stored correction to produce
                    // true or false.
                    questionChecker.check(userAnswer, correction)
                }
            }

        /**
         * The sendAnswer result is destructured: its first component is the correctness, and its
         * second is an optional correction, which is stored so later offline checks can use it.
         */
        private suspend fun validateAnswerOnline(
            userAnswer: Answer,
            attemptId: Id<Attempt>
        ): Either<Boolean?, Throwable> =
            attemptRepository.sendAnswer(attemptId, userAnswer)
                .onSuccess { (_, correction) ->
                    correction?.let { correctionRepository.storeCorrection(it) }
                }
                .map { (isCorrect) ->
                    isCorrect
                }

        private suspend fun saveSentAnswerInAttempt(
            answer: Answer,
            isCorrect: Boolean?,
            attemptId: Id<Attempt>
        ): Either<Unit, Throwable> =
            attemptRepository.getCachedAttempt(attemptId)
                .flatMap {
                    // The stored copy sets isSent to true and carries the validated correctness,
                    // including null for polls.
                    val attemptWithSentAnswer = it.withAnswer(
                        answer.copy(isSent = true, isCorrect = isCorrect)
                    )
                    attemptRepository.storeAttempt(attemptWithSentAnswer)
                }

        /**
         * Both attemptCompletedElsewhere and attemptCompleted map to ATTEMPT_COMPLETED_ELSEWHERE.
         */
        private fun Either<Response.Success, Throwable>.recoverBusinessErrors(): Either<Response, Throwable> =
            recoverBusinessError(
                "alreadyAnsweredQuestion" to Response.Failure(Error.ALREADY_ANSWERED_QUESTION),
                "attemptCompletedElsewhere" to Response.Failure(Error.ATTEMPT_COMPLETED_ELSEWHERE),
                "attemptCompleted" to Response.Failure(Error.ATTEMPT_COMPLETED_ELSEWHERE),
                "alreadyCompletedProgram" to Response.Failure(Error.ALREADY_COMPLETED_PROGRAM),
                "attemptInProgressElsewhere" to Response.Failure(Error.ATTEMPT_IN_PROGRESS_ELSEWHERE),
                "notRunningProgram" to Response.Failure(Error.NOT_RUNNING_PROGRAM),
                "notMemberOfProgramSession" to Response.Failure(Error.NOT_MEMBER_OF_PROGRAM_SESSION),
                "programFinished" to Response.Failure(Error.PROGRAM_FINISHED),
                "maxDurationReached" to Response.Failure(Error.MAX_DURATION_REACHED),
            )
    }

    object NoOp : SendUserAnswerInteractor {
        /**
         * The return type is narrowed to Failure, so callers holding NoOp directly know it never
         * succeeds.
         */
        override suspend fun execute(userAnswer: Answer, attemptId: Id<Attempt>): Response.Failure =
            Response.Failure(Error.FAILED_TO_SEND_ANSWER)
    }
}
