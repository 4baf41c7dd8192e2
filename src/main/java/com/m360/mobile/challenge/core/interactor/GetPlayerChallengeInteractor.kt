/*
 * Loads the challenge and, when it names one, the player's attempt, then chooses between
 * spectating, results and playing. The helper functions return Either; they and two of the
 * repositories are internal rather than private, so other code in the module can reach them. Every
 * failure except cancellation is converted, reported and returned as Failure.
 */
package com.m360.mobile.challenge.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.core.model.FinishedChallenge
import com.m360.mobile.challenge.core.model.RunningChallenge
import com.m360.mobile.challenge.core.model.SpectatedChallenge
import com.m360.mobile.challenge.core.repository.ChallengeRepository
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.outcomeCatching
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.coroutineScope

/**
 * A user who is not among the challengers spectates; a challenger whose attempt or challenge is over
 * sees the results; otherwise the challenge is played, starting an attempt if the user has none.
 */
class GetPlayerChallengeInteractor(
    private val accountRepository: AccountRepository,
    internal val challengeRepository: ChallengeRepository,
    internal val courseRepository: CourseRepository,
    private val courseElementRepository: CourseElementRepository,
    private val attemptRepository: AttemptRepository,
    private val userRepository: UserRepository,
) {

    /**
     * The try wraps coroutineScope, so errors thrown in the scope, including from any child
     * coroutine started in it, reach the catches below.
     */
    suspend fun execute(request: Request): Response = try {
        coroutineScope {
            // The account user, the challenge and the existing attempt load one after another, and
            // each getOrThrow stops the rest on failure.
            val playerId = accountRepository.getAccountUser().getOrThrow().id
            val challenge = challengeRepository.getChallenge(request.challengeId).getOrThrow()
            // Fetched with Duration.ZERO only when the challenge names a player attempt, otherwise
            // null. It is loaded before the branch, even for a spectator.
            val existingAttempt = challenge.playerAttemptId?.let { attemptRepository.getAttempt(it, Duration.ZERO).getOrThrow() }
            when {
                // Membership is tested first, so a non-challenger spectates even a finished
                // challenge.
                playerId !in challenge.challengerIds -> Response.Spectated(
                    SpectatedChallenge(
                        challenge = challenge,
                        ranking = challengeRepository.getChallengeRanking(challenge.id).getOrThrow(),
                        challengers = getChallengers(challenge).getOrThrow(),
                    ),
                )
                // A challenge that is over shows results even while the player's attempt is open
                // or absent, so attempt may be null here; a null attempt counts as not finished.
                challenge.isFinished || existingAttempt?.finished == true -> Response.Finished(
                    FinishedChallenge(
                        challenge = challenge,
                        attempt = existingAttempt,
                        playerId = playerId,
                        ranking = challengeRepository.getChallengeRanking(challenge.id).getOrThrow(),
                        challengers = getChallengers(challenge).getOrThrow(),
                    ),
                )
                else -> challenge.loadRunningChallenge(existingAttempt)
            }
        }
    } catch (cancellation: CancellationException) {
        // Rethrowing keeps coroutine cancellation working; otherwise the broader catch below would
        // turn it into a Failure response.
        throw cancellation
    } catch (throwable: Throwable) {
        // Only non-cancellation errors reach here; each is converted once, reported and carried in
        // Failure.
        val error = throwable.toM360Error()
        error.report()
        Response.Failure(error)
    }

    /**
     * Reuses the existing attempt when there is one; otherwise it starts a challenge attempt with
     * the raw challenge id. A failed start is returned, not thrown.
     */
    internal suspend fun attemptJob(existingAttempt: Attempt?, challenge: Challenge): Either<Attempt, Throwable> =
        existingAttempt?.let { Success(it) } ?: attemptRepository.startChallengeAttempt(challenge.courseId, challenge.id.raw)

    /**
     * Always Success: users that fail to load are left out, so the map may hold fewer entries than
     * challengerIds.
     */
    internal suspend fun getChallengers(challenge: Challenge): Either<Map<Id<User>, User>, Throwable> =
        Success(
            userRepository.getUsers(challenge.challengerIds.toSet())
                .mapNotNull { (id, user) -> user.getFirstOrNull()?.let { id to it } }
                .toMap(),
        )

    /**
     * Elements are fetched one at a time in attempt order, each with a one-day freshness, and the
     * first failure ends the list as Failure.
     */
    internal suspend fun getCourseElements(attempt: Attempt): Either<List<CourseElement>, Throwable> = outcomeCatching {
        attempt.elements.map { courseElementRepository.getCourseElement(it.type, it.id, 1.days).getOrThrow() }
    }

    /**
     * Null when the course has no author, which callers must tell apart from a failed load.
     */
    internal suspend fun authorJob(course: Course): Either<User, Throwable>? =
        course.authorId?.let { userRepository.getUser(it) }

    data class Request(val challengeId: Id<Challenge>)

    sealed class Response {
        data class Running(val challenge: RunningChallenge) : Response()
        data class Finished(val challenge: FinishedChallenge) : Response()
        data class Spectated(val challenge: SpectatedChallenge) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
