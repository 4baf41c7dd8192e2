/*
 * Loads the signed-in account, fetches the user record with that account's id, and returns both as
 * a sealed Response. Any failure is converted to an M360Error and reported before being returned
 * as Failure, so callers never handle the raw Throwable.
 */
package com.m360.mobile.profile.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

class GetLoggedUserInteractor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository
) {

    suspend fun get(): Response {
        return accountRepository.getAccountUser()
            .flatMapFirst { accountUser ->
                userRepository.getUser(accountUser.id)
                    .mapFirst { user -> Pair(first = accountUser, second = user) }
            }
            .fold(
                onFirst = {
                    Response.Success(
                        accountUser = it.first,
                        user = it.second
                    )
                },
                onSecond = { failure ->
                    val error = failure.toM360Error()
                    error.report()
                    Response.Failure(error = error)
                }
            )
    }

    /**
     * Sealed so callers can branch exhaustively over Success and Failure.
     */
    sealed class Response {
        data class Success(
            val accountUser: AccountUser,
            val user: User
        ) : Response()

        data class Failure(val error: M360Error) : Response()
    }
}
