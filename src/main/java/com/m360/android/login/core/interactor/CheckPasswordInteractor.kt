/*
 * Verifies a user's password, either online through the account API or offline against a locally
 * stored hash. execute first rejects passwords that fail the AuthUtils format check, then picks
 * the online or offline path from the network state. Both paths run on the IO dispatcher and turn
 * each outcome into a Response value instead of throwing. Unexpected errors are converted to
 * M360Error, reported and wrapped in Response.Failure.
 */
package com.m360.android.login.core.interactor

import com.m360.android.login.core.model.AuthUtils
import com.m360.android.login.core.model.PasswordChecker
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.recoverBusinessError
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.network.mapApiToBusinessErrors
import com.m360.mobile.util.network.NetworkChecker
import kotlinx.coroutines.withContext

class CheckPasswordInteractor(
    private val accountRepository: AccountRepository,
    private val passwordChecker: PasswordChecker,
    private val networkChecker: NetworkChecker,
    private val accountApi: AccountApi,
) {

    suspend fun execute(email: String, password: String): Response {
        // The format check runs before any network or storage access, so a malformed password
        // gives InvalidPassword even when the device is offline and has no local user.
        if (isPasswordInvalid(password)) return Response.InvalidPassword

        return if (networkChecker.isNetworkAvailable()) {
            executeOnline(email, password)
        } else {
            executeOffline(email, password)
        }
    }

    private fun isPasswordInvalid(password: String): Boolean = !AuthUtils.isPasswordValid(password)

    private suspend fun executeOnline(email: String, password: String): Response {
        return withContext(Dispatchers.IO) {
            // getToken maps API errors with the wrong-password id to a business error, and
            // recoverBusinessError turns that error into WrongPassword. Any other error reaches
            // the second fold branch and becomes a reported Failure.
            getToken(email, password)
                .mapFirst { token ->
                    Response.OnlineSuccess(token)
                }
                .recoverBusinessError(ERROR_ID_WRONG_PASSWORD to Response.WrongPassword)
                .fold(
                    onFirst = { it },
                    onSecond = {
                        val error = it.toM360Error()
                        error.report()
                        Response.Failure(error)
                    },
                )
        }
    }

    private suspend fun getToken(email: String, password: String): Either<String, Throwable> {
        return accountApi
            .authenticate(email, password)
            .mapApiToBusinessErrors(ERROR_ID_WRONG_PASSWORD)
            .mapFirst { it.token }
    }

    private suspend fun executeOffline(email: String, password: String): Response {
        return withContext(Dispatchers.IO) {
            // The first fold turns any lookup error into NoOfflineData before the reporting fold,
            // so a missing local user is not reported as an error.
            accountRepository
                .getAccountUserByMail(email)
                .mapFirst { user ->
                    val isPasswordCorrect = isOfflinePasswordCorrect(password, user)
                    if (isPasswordCorrect) {
                        Response.OfflineSuccess
                    } else {
                        Response.WrongPassword
                    }
                }
                // A user that cannot be loaded locally means there is no offline data to check against
                .fold(
                    onFirst = { response -> Success<Response>(response) },
                    onSecond = { _ -> Success<Response>(Response.NoOfflineData) },
                )
                .fold(
                    onFirst = { it },
                    onSecond = {
                        val error = it.toM360Error()
                        error.report()
                        Response.Failure(error)
                    },
                )
        }
    }

    private fun isOfflinePasswordCorrect(password: String, accountUser: AccountUser): Boolean {
        // The stored hashVersion picks the algorithm: PBKDF2_BCRYPT_HASH also needs the account
        // mail, while BCRYPT_HASH checks the password against the bCrypt field directly. The when
        // covers both versions.
        return when (accountUser.hashVersion) {
            AccountUser.HashVersion.PBKDF2_BCRYPT_HASH -> {
                passwordChecker.checkPbkdf2BCrypt(
                    password,
                    accountUser.mail,
                    accountUser.bCrypt,
                )
            }

            AccountUser.HashVersion.BCRYPT_HASH -> {
                passwordChecker.checkBCrypt(password, accountUser.bCrypt)
            }
        }
    }

    /**
     * Each path of execute ends in one of these values, and only OnlineSuccess carries a token.
     */
    sealed class Response {
        data class OnlineSuccess(val token: String) : Response()
        data object OfflineSuccess : Response()
        data object NoOfflineData : Response()
        data object InvalidPassword : Response()
        data object WrongPassword : Response()
        data class Failure(val error: M360Error) : Response()
    }

    enum class Error {
        NETWORK,
        UNKNOWN,
        INVALID_PASSWORD,
        WRONG_PASSWORD,
        NO_OFFLINE_DATA,
    }

    companion object {
        /**
         * This key links the API error mapping in getToken to the recovery in executeOnline, so
         * both must use the same value.
         */
        private const val ERROR_ID_WRONG_PASSWORD = "wrong_password"
    }
}
