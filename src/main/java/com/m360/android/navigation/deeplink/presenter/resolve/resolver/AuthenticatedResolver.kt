/*
 * Guards a route behind authentication: the given route passes through unchanged when the account
 * repository reports authentication, and Route.Auth replaces it otherwise.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.account.core.boundary.AccountRepository
import javax.inject.Inject

class AuthenticatedResolver @Inject constructor(
    private val accountRepository: AccountRepository,
) {

    /** Returns Route.Auth if no authentication, otherwise forward the route provided */
    fun resolve(route: Route): Route {
        if (!accountRepository.hasAuthentication()) return Route.Auth
        return route
    }
}
