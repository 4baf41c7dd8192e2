/*
 * Withdraws from a path session through the repository, then collapses the repository's Either
 * result into a bare Success or Failure response, so no error detail reaches callers.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrDefault

class WithdrawFromPathInteractor(private val pathRepository: PathRepository) {
    /**
     * Any successful value becomes Success; any other outcome falls back to Failure.
     */
    suspend fun withdraw(request: Request): Response = pathRepository.withdrawFromPathSession(
        request.sessionId
    ).map { Response.Success }.getOrDefault(Response.Failure)

    data class Request(val sessionId: Id<PathSession>)

    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }
}
