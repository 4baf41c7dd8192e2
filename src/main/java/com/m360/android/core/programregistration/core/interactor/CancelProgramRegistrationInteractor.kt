/*
 * Withdraws the current user's join request for a program session. It reads the account user,
 * cancels the request on the server through ProgramRegistrator, then removes it from the local
 * program store. Both steps run on the IO dispatcher inside one try. Any failure, from the lookup,
 * the server or the store, ends as Response.Failure.
 */
package com.m360.android.core.programregistration.core.interactor

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.getOrThrow
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Withdraws the user's request to join a session, on the server and then locally. */
class CancelProgramRegistrationInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val programRegistrator: ProgramRegistrator,
    private val programRepository: ProgramRepository,
) {
    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }

    data class Request(val programId: String)

    suspend fun execute(request: Request): Response = accountRepository
        .getAccountUser()
        .flatMap { accountUser ->
            try {
                // Bare Success and Failure here are the Either wrappers from com.m360.mobile.util,
                // not the Response objects.
                Success(
                    withContext(Dispatchers.IO) {
                        // getOrThrow turns a server failure into an exception. The local removal
                        // below is then skipped, so the device still records the request.
                        programRegistrator.cancelRegistrationRequest(request.programId).getOrThrow()
                        programRepository.removeRegistrationRequested(accountUser.id.raw, request.programId)
                        Response.Success
                    },
                )
            } catch (error: Throwable) {
                // The error carried here is dropped by getOrDefault below, so callers see only
                // Response.Failure.
                Failure(error)
            }
        }
        .getOrDefault(Response.Failure)
}
