/*
 * Resolves a deep link that carries a token query parameter into a Route. The query is parsed
 * first, and a link without a token throws IllegalArgumentException. A "changepw" route always
 * wins and passes the token on without any login. Otherwise the token is compared with the stored
 * authentication's token; only when they differ does the resolver log out, log in online with the
 * token, and map the login result to a redirect or to NoAccess.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.token

import com.m360.android.login.core.interactor.LogoutInteractor
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.android.navigation.deeplink.presenter.transform.QueryParser
import com.m360.mobile.account.core.boundary.AccountRepository
import java.net.URI
import javax.inject.Inject

class TokenDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val onlineLoginInteractor: OnlineLoginInteractor,
    private val logoutInteractor: LogoutInteractor
) {

    suspend fun resolve(uri: URI): Route {
        val (token, routeName) = retrieveTokenAndRoute(uri)
        return when {
            // This is checked before the token comparison, so a password-reset link never triggers
            // a logout or login.
            routeName == "changepw" -> Route.ChangeForgottenPassword(token)
            // Stored token "abc" and link token "abc" give false, so the link redirects directly.
            // With no stored authentication, null != token, so a login is attempted.
            shouldAttemptLogin(token) -> attemptLoginAndRoute(uri, token)
            else -> RedirectRouteBuilder(uri).build()
        }
    }

    private fun retrieveTokenAndRoute(url: URI): Pair<String, String?> {
        // A null query yields an empty map, so the token lookup below throws.
        val queryMap = QueryParser().getQueryMap(url.query)
        return Pair<String, String?>(
            queryMap["token"] ?: throw IllegalArgumentException("Url must contain a token"),
            queryMap["route"]
        )
    }

    private fun shouldAttemptLogin(token: String) =
        accountRepository.getAuthentication()?.token != token

    private suspend fun attemptLoginAndRoute(url: URI, token: String): Route {
        // Logout is called before login, so the current session is dropped even when the login
        // then returns ERROR.
        logoutInteractor.logout()
        return when (onlineLoginInteractor.execute(token)) {
            OnlineLoginInteractor.LoginResult.SUCCESS,
            OnlineLoginInteractor.LoginResult.SUCCESS_NEEDS_UPDATE_PASSWORD ->
                RedirectRouteBuilder(url).build()

            OnlineLoginInteractor.LoginResult.ERROR -> Route.NoAccess
        }
    }

}
