/*
 * Creates a challenge for the chosen groups, course and expiry date, reducing the repository
 * outcome to a bare Success or Failure.
 */
package com.m360.mobile.challenge.core.interactor

import com.m360.mobile.challenge.core.repository.ChallengeRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

class CreateChallengeInteractor(private val challengeRepository: ChallengeRepository) {

    /**
     * Whatever the repository returns on success is discarded. On failure the error is converted
     * to M360Error and reported, and only the data-free Failure object reaches the caller.
     */
    suspend fun create(request: Request): Response =
        challengeRepository.createChallenge(request.groupIds, request.courseId, request.expiryDate).fold(
            onFirst = { Response.Success },
            onSecond = { error ->
                error.toM360Error().report()
                Response.Failure
            },
        )

    data class Request(
        val groupIds: List<Id<Group>>,
        val courseId: Id<Course>,
        val expiryDate: Timestamp,
    )

    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }
}
