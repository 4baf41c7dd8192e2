package com.m360.android.mytrainings.core.interactor

import com.m360.android.mytrainings.core.interactor.helper.GetMyPaths
import com.m360.android.mytrainings.core.interactor.helper.GetMySessions
import com.m360.android.mytrainings.core.interactor.helper.RefreshMode
import com.m360.mobile.util.Either
import javax.inject.Inject

/**
 * The number of assigned trainings still to complete, shown as the trainings tab's badge.
 */
class GetActionableTrainingsNumberInteractor @Inject constructor(
    private val getMySessions: GetMySessions,
    private val getMyPaths: GetMyPaths,
) {
    sealed class Response {
        data class Success(val trainingsCount: Int) : Response()
        object Failure : Response()
    }

    suspend fun execute(): Response {
        val sessions = getMySessions.execute(RefreshMode.Cache, shouldGetNotActionable = false)
        val paths = getMyPaths.execute(RefreshMode.Cache)
        return if (sessions is Either.First && paths is Either.First) {
            Response.Success(sessions.value.actionable.size + paths.value.actionable.size)
        } else {
            Response.Failure
        }
    }
}
