/*
 * Loads the user's sessions and paths through GetMyTrainings with the caller's refresh mode and
 * wraps them in a Response. A failure is converted with toM360Error and reported before it is
 * returned.
 */
package com.m360.android.mytrainings.core.interactor

import com.m360.android.mytrainings.core.interactor.helper.GetMyTrainings
import com.m360.android.mytrainings.core.interactor.helper.MyPaths
import com.m360.android.mytrainings.core.interactor.helper.MySessions
import com.m360.android.mytrainings.core.interactor.helper.RefreshMode
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import javax.inject.Inject

/**
 * The user's sessions and paths for the trainings tab (J8).
 */
class GetMyTrainingsInteractor @Inject constructor(
    private val getMyTrainings: GetMyTrainings,
) {
    sealed class Response {
        data class Success(val mySessions: MySessions, val myPaths: MyPaths) : Response() {
            /**
             * True only when every list is empty: completed, assigned, open-access and
             * not-actionable sessions, plus assigned and open-access paths. A single training
             * anywhere makes it false.
             */
            val isEmpty: Boolean
                get() = with(mySessions) { completed.isEmpty() && assigned.isEmpty() && openAccess.isEmpty() && notActionable.isEmpty() } &&
                    myPaths.assigned.isEmpty() && myPaths.openAccess.isEmpty()
        }

        data class Failure(val error: M360Error) : Response()
    }

    suspend fun execute(refreshMode: RefreshMode): Response =
        when (val result = getMyTrainings.get(refreshMode)) {
            is Either.First -> Response.Success(result.value.first, result.value.second)
            is Either.Second -> {
                val error = result.value.toM360Error()
                // Reported here once per failed load, so callers that receive the Failure need not
                // report it again.
                error.report()
                Response.Failure(error)
            }
        }
}
