/*
 * Loads the current account user from the repository and returns it as Success. On error, it
 * converts the error to M360Error, reports it and returns Failure, so callers always receive a
 * Response rather than an Either.
 */
package com.m360.mobile.account.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

class GetAccountUserInteractor(
    private val accountRepository: AccountRepository,
) {

    sealed class Response {
        data class Success(val accountUser: AccountUser): Response()
        data class Failure(val error: M360Error): Response()
    }

    suspend fun execute(): Response {
        return accountRepository.getAccountUser()
            .map { Response.Success(it) }
            .fold(
                onFirst = { it },
                onSecond = {
                    val error = it.toM360Error()
                    error.report()
                    Response.Failure(error)
                }
            )
    }
}
