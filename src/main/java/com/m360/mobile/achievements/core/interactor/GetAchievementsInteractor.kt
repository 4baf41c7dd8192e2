/*
 * Loads all achievement series for a user and turns the repository's Either into a Success or
 * Failure response.
 */
package com.m360.mobile.achievements.core.interactor

import com.m360.mobile.achievements.core.boundary.AchievementsRepository
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

class GetAchievementsInteractor(private val repository: AchievementsRepository) {

    data class Request(val userId: String)

    /**
     * Success carries one list of levels per type; Failure carries the converted error.
     */
    sealed class Response {
        data class Success(val achievements: List<List<Achievement>>) : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * On failure, the Throwable is converted to an M360Error and reported before it is wrapped, so
     * every failed call is reported once here.
     */
    suspend fun execute(request: Request): Response =
        repository.getAchievements(request.userId).fold(
            { Response.Success(it) },
            { Response.Failure(it.toM360Error().also { error -> error.report() }) },
        )
}
