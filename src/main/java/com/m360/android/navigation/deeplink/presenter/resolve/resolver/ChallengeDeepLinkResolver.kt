/*
 * Resolves a challenge deep link by first checking authentication, sending unauthenticated users
 * to Route.Auth. Otherwise it fetches the challenge and routes to it only when the fetch succeeds.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.core.repository.ChallengeRepository
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrDefault
import javax.inject.Inject

class ChallengeDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val challengeRepository: ChallengeRepository,
) {

    suspend fun resolve(challengeId: Id<Challenge>): Route {
        return if (accountRepository.hasAuthentication()) {
            getChallengeFromNetwork(challengeId)
        } else {
            Route.Auth
        }
    }

    private suspend fun getChallengeFromNetwork(challengeId: Id<Challenge>): Route {
        // Any failed result from getChallenge falls back to Route.NoAccess. The cast to Route
        // widens the mapped type so that a default of a different subtype fits.
        return challengeRepository
            .getChallenge(challengeId)
            .map { Route.Challenge(challengeId) as Route }
            .getOrDefault(Route.NoAccess)
    }
}
