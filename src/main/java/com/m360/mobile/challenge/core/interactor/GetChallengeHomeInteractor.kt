/*
 * Builds the challenge home model. The account user and the workspace are loaded, and pending
 * challenges are split into ending-this-week and ongoing. Each of the four sections then gets its
 * full id list plus at most count challenges loaded in full. The steps run in turn, and any
 * failure is reported and yields Failure.
 */
package com.m360.mobile.challenge.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.core.model.ChallengeHome
import com.m360.mobile.challenge.core.model.FatChallenge
import com.m360.mobile.challenge.core.repository.ChallengeRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.getOrElse
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.outcomeCatching
import kotlin.time.Duration.Companion.days

class GetChallengeHomeInteractor(
    private val accountRepository: AccountRepository,
    private val challengeRepository: ChallengeRepository,
    private val fatChallengeLoader: FatChallengeLoader,
) {

    /**
     * Pending challenges ending within a week form their own section, soonest first, and are not
     * repeated among the ongoing ones.
     */
    suspend fun get(request: Request): Response = outcomeCatching {
        val user = accountRepository.getAccountUser().getOrThrow()
        val workspace = challengeRepository.getWorkspace().getOrThrow()
        // weekEnd is taken once per call, e.g. called on day 10 it is day 17, and every pending
        // challenge is compared with that same bound.
        val weekEnd = Timestamp.now() + 7.days
        // Sorting before partition keeps both halves ordered by endDate, since partition preserves
        // order.
        val (endingThisWeek, ongoing) = challengeRepository.getChallenges(workspace.pendingChallengeIds).getOrThrow()
            .sortedBy { it.endDate }
            .partition { !it.isFinished && it.endDate <= weekEnd }
        // Id lists hold every challenge, and the some lists hold at most request.count. For
        // example, with count 3 and ten ongoing ids, only the first three by endDate are loaded,
        // and the loader may return fewer.
        val home = ChallengeHome(
            endingThisWeekChallengeIds = endingThisWeek.map { it.id },
            someEndingThisWeekChallenges = loadSome(endingThisWeek, request.count),
            pendingChallengeIds = ongoing.map { it.id },
            somePendingChallenges = loadSome(ongoing, request.count),
            finishedChallengeIds = workspace.completedChallengeIds,
            someFinishedChallenges = loadSome(workspace.completedChallengeIds, request.count),
            createdChallengeIds = workspace.createdChallengeIds,
            someCreatedChallenges = loadSome(workspace.createdChallengeIds, request.count),
        )
        // Creating is offered whenever the user can access at least one group.
        Response.Success(home = home, userId = user.id, canCreateChallenge = user.accessibleGroupIds.isNotEmpty())
    }.getOrElse { error ->
        error.toM360Error().report()
        Response.Failure
    }

    /**
     * take(count) comes before loading, so course, group and ranking fetches are made only for the
     * challenges shown.
     */
    private suspend fun loadSome(challenges: List<Challenge>, count: Int): List<FatChallenge> =
        fatChallengeLoader.load(challenges.take(count)).getOrThrow()

    /**
     * JvmName is needed because both overloads take a List and would erase to the same JVM
     * signature. Only the first count ids are fetched, so the inner take changes nothing, and
     * these two sections are not sorted here.
     */
    @JvmName("loadSomeIds")
    private suspend fun loadSome(challengeIds: List<Id<Challenge>>, count: Int): List<FatChallenge> =
        loadSome(challengeRepository.getChallenges(challengeIds.take(count)).getOrThrow(), count)

    data class Request(val count: Int)

    sealed class Response {
        data class Success(val home: ChallengeHome, val userId: Id<User>, val canCreateChallenge: Boolean) : Response()
        object Failure : Response()
    }
}
