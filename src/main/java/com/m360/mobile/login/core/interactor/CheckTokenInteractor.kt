/*
 * Checks a token through the account API, mapping a true or false result to Valid or Invalid and
 * any error to a reported Failure.
 */
package com.m360.mobile.login.core.interactor

import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

class CheckTokenInteractor(
    private val accountApi: AccountApi
) {
    data class Request(
        val token: String
    )

    sealed class Response {
        object Valid : Response()
        object Invalid : Response()
        data class Failure(val error: M360Error) : Response()
    }

    suspend fun execute(request: Request): Response =
        accountApi
            .checkToken(token = request.token)
            .map { isValid ->
                if (isValid) Response.Valid else Response.Invalid
            }
            .flatMapSecond { error ->
                val m360Error = error.toM360Error()
                m360Error.report()
                Either.First(Response.Failure(m360Error))
            }.getFirstOrNull()!!
}
