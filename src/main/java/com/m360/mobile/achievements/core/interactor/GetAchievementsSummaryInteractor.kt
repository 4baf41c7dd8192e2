/*
 * Reduces the repository's per-type level lists to one achievement per type, and reports and wraps
 * failures. A type whose level list is empty makes last() throw NoSuchElementException.
 */
package com.m360.mobile.achievements.core.interactor

import com.m360.mobile.achievements.core.boundary.AchievementsRepository
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

class GetAchievementsSummaryInteractor(private val repository: AchievementsRepository) {

    data class Request(val userId: String)

    sealed class Response {
        /**
         * One entry per type, in the repository's order. For example, levels EARNED, UNLOCKED,
         * LOCKED give the UNLOCKED one, and a series that is all EARNED gives its last level.
         */
        data class Success(val achievements: List<Achievement>) : Response()
        /**
         * Holds the converted error after it has been reported.
         */
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * One achievement per type: the level being worked on, or the last level once all are earned.
     */
    suspend fun execute(request: Request): Response =
        repository.getAchievements(request.userId).fold(
            { types ->
                Response.Success(
                    types.map { levels -> levels.firstOrNull { it.status != Achievement.Status.EARNED } ?: levels.last() },
                )
            },
            { Response.Failure(it.toM360Error().also { error -> error.report() }) },
        )
}
