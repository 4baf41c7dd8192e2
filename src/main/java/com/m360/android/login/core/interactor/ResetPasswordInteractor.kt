/*
 * Checks the address with AuthUtils.isEmailValid on the IO dispatcher and asks AccountApi for a
 * password reset only when the check passes, reporting Success or a Failure with an Error code.
 */
package com.m360.android.login.core.interactor

import com.m360.android.login.core.model.AuthUtils
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrDefault
import kotlinx.coroutines.withContext

class ResetPasswordInteractor(
    private val accountApi: AccountApi
) {

    suspend fun execute(mail: String): Response = withContext(Dispatchers.IO) {
        return@withContext if (AuthUtils.isEmailValid(mail)) {
            // Any failure from resetPassword is reported as UNKNOWN.
            accountApi.resetPassword(mail)
                .map { Response.Success }
                .getOrDefault(Response.Failure(Error.UNKNOWN))
        } else {
            // An invalid address returns at once and the API is never called.
            Response.Failure(Error.INVALID_MAIL)
        }
    }

    sealed class Response {
        object Success : Response()
        data class Failure(val error: Error) : Response()
    }

    enum class Error {
        INVALID_MAIL,
        UNKNOWN
    }
}
