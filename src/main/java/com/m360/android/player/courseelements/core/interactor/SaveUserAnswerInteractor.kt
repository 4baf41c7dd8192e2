/*
 * Reads the cached attempt under the played attempt's id, adds the answer and stores the attempt
 * back, returning the repository's result.
 */
package com.m360.android.player.courseelements.core.interactor

import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.toId
import javax.inject.Inject

/**
 * Keeps the answer the learner is giving, not sent yet, in the cached attempt being played, so
 * it is shown again when the learner comes back to the question.
 */
class SaveUserAnswerInteractor @Inject constructor(
    private val attemptRepository: AttemptRepository,
    private val coursePlayerRepository: CoursePlayerRepository,
) {

    suspend fun execute(answer: Answer): Either<Unit, Throwable> {
        // Returned as a failure value rather than thrown.
        val attempt = coursePlayerRepository.attempt ?: return Failure(IllegalStateException("No attempt played"))
        // flatMap stores only after a successful read; the answer is saved as unsent and
        // uncorrected, whatever flags the caller set.
        return attemptRepository.getCachedAttempt(attempt.id.toId())
            .flatMap { attemptRepository.storeAttempt(it.withAnswer(answer.copy(isSent = false, isCorrect = null))) }
    }
}
