/*
 * Counts the trainings still to complete: it reads sessions and paths through GetMyTrainings with
 * cached data allowed, and adds the sizes of their actionable lists.
 */
package com.m360.android.mytrainings.core.interactor

import com.m360.android.mytrainings.core.interactor.helper.GetMyTrainings
import com.m360.android.mytrainings.core.interactor.helper.RefreshMode
import com.m360.mobile.util.Either
import javax.inject.Inject

/**
 * The number of assigned trainings still to complete, shown as the trainings tab's badge.
 */
class GetActionableTrainingsNumberInteractor @Inject constructor(
    private val getMyTrainings: GetMyTrainings,
) {
    sealed class Response {
        data class Success(val trainingsCount: Int) : Response()
        object Failure : Response()
    }

    suspend fun execute(): Response = when (val result = getMyTrainings.get(RefreshMode.Cache)) {
        is Either.First -> {
            val (sessions, paths) = result.value
            // For example, 2 unfinished assigned sessions and 1 unfinished assigned path give 3;
            // open-access trainings never count.
            Response.Success(sessions.actionable.size + paths.actionable.size)
        }
        is Either.Second -> Response.Failure
    }
}
