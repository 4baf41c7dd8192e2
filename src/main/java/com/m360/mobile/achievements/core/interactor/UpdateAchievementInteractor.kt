/*
 * Asks the helper to update one achievement type and reduces the outcome to success or failure.
 */
package com.m360.mobile.achievements.core.interactor

import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper
import com.m360.mobile.util.getOrDefault

class UpdateAchievementInteractor(private val updateAchievementHelper: UpdateAchievementHelper) {

    data class Request(
        val type: Achievement.Type,
    )

    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }

    /**
     * Any successful helper value becomes `Success`, and every other outcome falls back to
     * `Failure`.
     */
    suspend fun execute(request: Request): Response {
        return updateAchievementHelper
            .update(request.type)
            .mapFirst { Response.Success }
            .getOrDefault(Response.Failure)
    }
}
