/*
 * Changes the account password through the API, then signs in again with the new password and
 * stores the fresh token, and turns the outcome into a Response. The password change and the token
 * refresh are chained, so a failure in the change skips the refresh. recoverApiErrors then maps
 * the reused_password and wrong_password codes, and any other 400 status, to specific responses.
 * Anything still failing is converted to M360Error, reported and wrapped in Failure.
 */
package com.m360.mobile.account.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.account.data.api.ApiTokenResponse
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.recoverBusinessError
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.network.mapApiToBusinessErrors
import com.m360.mobile.util.recoverCatching

private const val CODE_BAD_REQUEST = 400

class ChangePasswordInteractor(
    private val accountRepository: AccountRepository,
    private val accountApi: AccountApi,
) {

    data class Request(
        val currentPassword: String,
        val newPassword: String,
    )

    sealed class Response {
        object Success: Response()
        object WrongCurrentPassword: Response()
        object ReusedPassword: Response()
        object InvalidNewPassword: Response()
        data class Failure(val error: M360Error): Response()
    }

    suspend fun changePassword(request: Request): Response {
        return accountApi.changePassword(
            currentPassword = request.currentPassword,
            newPassword = request.newPassword
        ).flatMap { getNewToken(request) }
            .map { Response.Success }
            .recoverApiErrors()
            .fold(
                onFirst = { it },
                onSecond = {
                    val error = it.toM360Error()
                    error.report()
                    Response.Failure(error)
                }
            )
    }

    private fun Either<Response.Success, Throwable>.recoverApiErrors(): Either<Response, Throwable> {
        return mapApiToBusinessErrors(
            "reused_password",
            "wrong_password",
        ).recoverBusinessError(
            "reused_password" to Response.ReusedPassword,
            "wrong_password" to Response.WrongCurrentPassword,
        ).recoverCatching {
            // Any other bad request means the new password was rejected
            when ((it as? M360Error.ApiRequest)?.statusCode) {
                // For example, an ApiRequest error with statusCode 400 that matched neither code
                // becomes InvalidNewPassword. A 500, or a non-ApiRequest error where the cast
                // gives null, is rethrown and ends as Failure.
                CODE_BAD_REQUEST -> {
                    Response.InvalidNewPassword
                }
                else -> throw it
            }
        }
    }

    private suspend fun getNewToken(request: Request): Either<ApiTokenResponse, Throwable> {
        // Stored authentication is required here; if there is none, the !! throws
        // NullPointerException.
        val oldAuth = accountRepository.getAuthentication()!!
        return accountApi.authenticate(
            email = oldAuth.mail,
            password = request.newPassword,
        ).onSuccess {
            // Only the token is replaced, while the mail and the other fields of the old
            // authentication are kept.
            accountRepository.setAuthentication(oldAuth.copy(token = it.token))
        }
    }
}
