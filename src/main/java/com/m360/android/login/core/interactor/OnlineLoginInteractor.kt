/*
 * Logs in with a bare token by storing it, loading the account user and then that user's company,
 * and updating the stored authentication from the outcome. The user and company decide whether a
 * default password must be replaced. The override turns that LoginResult into an
 * OnlineTokenLoginInteractor response.
 */
package com.m360.android.login.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.company.core.boundary.CompanyRepository
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.login.core.interactor.OnlineTokenLoginInteractor
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.logFailure
import kotlin.time.Duration

class OnlineLoginInteractor(
    private val accountRepository: AccountRepository,
    private val companyRepository: CompanyRepository,
) : OnlineTokenLoginInteractor {

    suspend fun execute(token: String): LoginResult {
        // The token is stored with an empty mail before any lookup; onFirst later stores it again
        // with the loaded user's mail.
        accountRepository.setAuthentication(Authentication("", token))
        // The company lookup needs user.companyId, so it runs only after the user loads; if either
        // lookup fails, getOrDefault yields ERROR.
        val needsChangePassword = accountRepository.getAccountUser()
            .flatMap { user ->
                companyRepository.getCompany(user.companyId, Duration.ZERO)
                    .map { company -> Pair(user, company) }
            }
            .onFirst { (user, _) ->
                accountRepository.setAuthentication(Authentication(user.mail, token))
            }
            .onSecond {
                // On this branch the token stored above is cleared, so no authentication is kept
                // with an empty mail.
                accountRepository.setAuthentication(null)
            }
            .map { (user, company) ->
                if (isPasswordNeedsRefresh(user, company)) {
                    LoginResult.SUCCESS_NEEDS_UPDATE_PASSWORD
                } else {
                    LoginResult.SUCCESS
                }
            }
            .logFailure()
            .getOrDefault(LoginResult.ERROR)

        return needsChangePassword
    }

    // SSO users never have to replace a default password
    private fun isPasswordNeedsRefresh(accountUser: AccountUser, company: Company) =
        accountUser.run { !(isFromSso || company.forceSso) && hasDefaultPassword }

    override suspend fun execute(request: OnlineTokenLoginInteractor.Request): OnlineTokenLoginInteractor.Response {
        return execute(token = request.token).let {
            when (it) {
                LoginResult.SUCCESS -> OnlineTokenLoginInteractor.Response.Success
                LoginResult.SUCCESS_NEEDS_UPDATE_PASSWORD -> OnlineTokenLoginInteractor.Response.SuccessNeedsUpdatePassword
                // Every ERROR becomes a Network failure wrapping UnknownError, so a caller cannot
                // tell which lookup failed.
                LoginResult.ERROR -> OnlineTokenLoginInteractor.Response.Failure(
                    M360Error.Network(
                        UnknownError()
                    )
                )
            }
        }
    }

    enum class LoginResult {
        SUCCESS,
        ERROR,
        SUCCESS_NEEDS_UPDATE_PASSWORD
    }
}
