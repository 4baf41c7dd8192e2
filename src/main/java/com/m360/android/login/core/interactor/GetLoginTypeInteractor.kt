/*
 * Decides which login step an email address needs. A valid address is checked with the account API
 * when the network is available, or against locally stored accounts when it is not. Online, the
 * SSO entries that come back are filtered and saved on the auth repository along with the email.
 * The two known business errors become their own responses, and any other failure is reported and
 * wrapped in Failure.
 */
package com.m360.android.login.core.interactor

import com.m360.android.login.core.boundary.AuthRepository
import com.m360.android.login.core.model.AuthUtils
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.Sso
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.account.data.api.toSso
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.recoverBusinessError
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.getOrElse
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.network.mapApiToBusinessErrors

class GetLoginTypeInteractor(
    private val authRepository: AuthRepository,
    private val accountRepository: AccountRepository,
    private val accountApi: AccountApi,
    private val networkChecker: NetworkChecker,
) {
    sealed class Response {
        object NeedsPassword : Response()
        data class NeedsSso(val sso: Sso) : Response()
        object IsLoggedWithToken : Response()
        object InvalidEmail : Response()
        object UnknownEmail : Response()
        object ResignedCompany : Response()
        object NoOfflineData : Response()
        data class Failure(val error: M360Error) : Response()
    }

    suspend fun execute(email: String?): Response {
        // A missing or malformed address never reaches the network or the local store.
        if (!AuthUtils.isEmailValid(email)) return Response.InvalidEmail

        return if (networkChecker.isNetworkAvailable()) {
            checkAuthType(email)
        } else {
            executeOffline(email)
        }
    }

    private suspend fun checkAuthType(email: String): Response {
        return getSsos(email)
            .map { ssos ->
                ssos.filterNot { it.type == Sso.Type.NONE }.also {
                    // The email is stored only when the SSO lookup succeeds, and before the
                    // response is chosen.
                    authRepository.currentUserEmail = email
                }.run(::manageSsoResponse)
            }
            .recoverBusinessError(
                ERROR_ID_UNKNOWN_LOGIN to Response.UnknownEmail,
                ERROR_ID_RESIGNED_COMPANY to Response.ResignedCompany,
            ).getOrElse {
                // This is reached by any failure other than the unknown-login and resigned-company
                // errors.
                val error = it.toM360Error()
                error.report()
                Response.Failure(error)
            }
    }

    /**
     * Gives mapApiToBusinessErrors the same two error ids that checkAuthType recovers into named
     * responses.
     */
    private suspend fun getSsos(
        email: String
    ) =
        accountApi
            .getSso(email)
            .mapApiToBusinessErrors(
                ERROR_ID_UNKNOWN_LOGIN,
                ERROR_ID_RESIGNED_COMPANY,
            ).map {
                it.map { apiSso -> apiSso.toSso() }
            }

    private fun manageSsoResponse(ssos: List<Sso>): Response {
        authRepository.ssos = ssos
        // For example, a single non-mixed entry A gives NeedsSso(A). One mixed entry, two entries
        // or an empty list all give NeedsPassword.
        return if (ssos.size == 1 && !ssos.first().mixed) {
            Response.NeedsSso(ssos.first())
        } else {
            Response.NeedsPassword
        }
    }

    // Offline, a locally known account can only log in with its password.
    private suspend fun executeOffline(email: String): Response {
        return accountRepository.getAccountUserByMail(email)
            .map {
                // The account itself is ignored, since finding it is enough to ask for a password.
                Response.NeedsPassword
            }.getOrDefault(Response.NoOfflineData)
    }

    companion object {
        private const val ERROR_ID_RESIGNED_COMPANY = "resigned_company"
        private const val ERROR_ID_UNKNOWN_LOGIN = "unknown_login"
    }
}
