/*
 * Loads the challenges with the given ids, joined to course, group and ranking, and returns them
 * with the account user's id. The user is loaded first, so a failing account lookup fails the
 * request before any challenge is fetched.
 */
package com.m360.mobile.challenge.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.core.model.FatChallenge
import com.m360.mobile.challenge.core.repository.ChallengeRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.getOrElse
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.outcomeCatching

class GetChallengeListInteractor(
    private val accountRepository: AccountRepository,
    private val challengeRepository: ChallengeRepository,
    private val fatChallengeLoader: FatChallengeLoader,
) {

    suspend fun get(request: Request): Response = outcomeCatching {
        val userId = accountRepository.getAccountUser().getOrThrow().id
        val challenges = challengeRepository.getChallenges(request.challengeIds).getOrThrow()
        // The loader drops challenges whose course or group can't be found, so the list can be
        // shorter than the ids asked for.
        Response.Success(challenges = fatChallengeLoader.load(challenges).getOrThrow(), userId = userId)
    }.getOrElse { error ->
        error.toM360Error().report()
        // A failure in any of the three steps is reported and collapses into the same Failure.
        Response.Failure
    }

    data class Request(val challengeIds: List<Id<Challenge>>)

    sealed class Response {
        data class Success(val challenges: List<FatChallenge>, val userId: Id<User>) : Response()
        object Failure : Response()
    }
}
