/*
 * Applies one blocked-id change for the signed-in user. It first fetches the account user, and
 * stops with NotLoggedIn if that lookup fails. Otherwise it inserts one id or clears the list
 * under that user's id and answers Success.
 */
package com.m360.mobile.feed.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.feed.core.boundary.BlockedIdsRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error

class BlockedIdsInteractor(
    private val blockedIdsRepository: BlockedIdsRepository,
    private val accountRepository: AccountRepository,
) {

    sealed class Request {
        data class Insert(val id: String) : Request()
        object Clear : Request()
    }

    sealed class Response {
        object Success : Response()
        data class Failure(val error: M360Error) : Response()
        object NotLoggedIn : Response()
    }

    suspend fun execute(request: Request): Response {
        // Any Either.Second from the account lookup counts as not logged in, so the repository is
        // never called without a user id.
        val userId = when (val accountUserOrError = accountRepository.getAccountUser()) {
            is Either.First -> accountUserOrError.value.id
            is Either.Second -> return Response.NotLoggedIn
        }
        when (request) {
            is Request.Insert -> blockedIdsRepository.insert(request.id, userId)
            Request.Clear -> blockedIdsRepository.clear(userId)
        }
        return Response.Success
    }
}
