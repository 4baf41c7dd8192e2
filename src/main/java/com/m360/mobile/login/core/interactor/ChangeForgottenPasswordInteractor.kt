/*
 * Sends a reset token and a new password to the account API and turns the outcome into a Response.
 * A successful call becomes Success carrying the returned token. Known business error codes become
 * ReusedPassword or InvalidResetToken, and an HTTP 400 API error becomes InvalidNewPassword. Any
 * other error is converted to M360Error, reported, and wrapped in Failure.
 */
package com.m360.mobile.login.core.interactor

import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.recoverBusinessError
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.network.mapApiToBusinessErrors
import com.m360.mobile.util.recoverCatching

class ChangeForgottenPasswordInteractor(
  private val accountApi: AccountApi,
) {
  data class Request(
    val resetToken: String,
    val newPassword: String,
  )

  sealed class Response {
    data class Success(val newToken: String) : Response()
    object InvalidResetToken : Response()
    object ReusedPassword : Response()
    object InvalidNewPassword : Response()
    data class Failure(val error: M360Error) : Response()
  }

  suspend fun changePassword(request: Request): Response = accountApi
    .changeForgottenPassword(request.resetToken, request.newPassword)
    .map { Response.Success(it) }
    .recoverApiErrors()
    .let { either ->
      when (either) {
        is Either.First -> either.value
        is Either.Second -> either.value.toM360Error()
          .also { it.report() }
          .let { Response.Failure(it) }
      }
    }

  /**
   * Expired and wrong tokens both map to InvalidResetToken. The named codes are recovered before
   * the status-code check, so only errors they leave unmatched can become InvalidNewPassword.
   */
  private fun Either<Response.Success, Throwable>.recoverApiErrors() =
    mapApiToBusinessErrors(
      "reused_password",
      "wrong_token",
      "expired_token",
    ).recoverBusinessError(
      "reused_password" to Response.ReusedPassword,
      "wrong_token" to Response.InvalidResetToken,
      "expired_token" to Response.InvalidResetToken,
    ).recoverCatching { throwable ->
      // A bad request from the API means the new password was rejected
      when (throwable) {
        is M360Error.ApiRequest -> when (throwable.statusCode) {
          CODE_BAD_REQUEST -> Response.InvalidNewPassword
          else -> throw throwable
        }
        else -> throw throwable
      }
    }
}
