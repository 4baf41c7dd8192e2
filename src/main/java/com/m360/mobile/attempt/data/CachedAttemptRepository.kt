/*
 * Puts a remote attempt API and two local DAOs behind AttemptRepository. Reads of options and
 * attempts ask the local store first, with a freshness limit, and fall back to the network,
 * storing what it returns. Starts, updates and closes go to the network first and are copied
 * locally only on success.
 */
package com.m360.mobile.attempt.data

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.attempt.data.api.AttemptApi
import com.m360.mobile.attempt.data.database.AttemptDao
import com.m360.mobile.attempt.data.database.AttemptOptionsDao
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

class CachedAttemptRepository(
    private val networkSource: AttemptApi,
    private val localSource: AttemptDao,
    private val optionsLocalSource: AttemptOptionsDao,
) : AttemptRepository {

    /**
     * Options have their own DAO, keyed by AttemptContext. When the local lookup yields its
     * second, Throwable side, the network is queried. A successful fetch is stored under the same
     * context and returned; a network failure is returned as is.
     */
    override suspend fun getAttemptOptions(
        attemptContext: AttemptContext,
        freshness: Duration,
    ): Either<AttemptOptions, Throwable> =
        optionsLocalSource.getAttemptOptions(attemptContext, freshness).flatMapSecond { cached ->
            networkSource.getAttemptOptions(attemptContext)
                .onFirst { optionsLocalSource.storeAttemptOptions(it, attemptContext) }
        }

    /**
     * Storing the new attempt lets later getAttempt and getCachedAttempt calls find it locally.
     */
    override suspend fun startAttempt(attemptContext: AttemptContext) =
        networkSource.startAttempt(attemptContext)
            .onFirst { localSource.storeAttempt(it) }

    override suspend fun startChallengeAttempt(courseId: Id<Course>, challengeId: String) =
        networkSource.startChallengeAttempt(courseId, challengeId)
            .onFirst { localSource.storeAttempt(it) }

    /**
     * Same cache-then-network pattern as options, but with the attempt DAO.
     */
    override suspend fun getAttempt(attemptId: Id<Attempt>, freshness: Duration) =
        localSource.getAttempt(attemptId, freshness).flatMapSecond { cached ->
            networkSource.getAttempt(attemptId).onFirst { localSource.storeAttempt(it) }
        }

    /**
     * With Duration.INFINITE as freshness and no flatMapSecond, the network is never consulted
     * here.
     */
    override suspend fun getCachedAttempt(attemptId: Id<Attempt>) =
        localSource.getAttempt(attemptId, Duration.INFINITE)

    override suspend fun getCachedAttempts(
        userId: Id<User>,
        programId: String,
    ) = localSource.getAttempts(userId, programId)

    override suspend fun getCachedAttempts(
        userId: Id<User>,
        courseId: Id<Course>,
    ) = localSource.getAttempts(userId, courseId)

    override suspend fun storeAttempt(attempt: Attempt) =
        localSource.storeAttempt(attempt)

    /**
     * The local update runs only after the network accepts the change. It applies the value the
     * network returns, not the caller's update, and its outcome becomes the method's result.
     */
    override suspend fun updateAttempt(
        attemptId: Id<Attempt>,
        update: AttemptProgressUpdate,
    ) = networkSource.updateAttempt(attemptId, update)
        .flatMap { localSource.updateAttempt(attemptId, it) }

    override suspend fun updateCachedAttempt(
        attemptId: Id<Attempt>,
        update: AttemptProgressUpdate,
    ) = localSource.updateAttempt(attemptId, update)

    /**
     * The close response is saved locally on success, then reduced to its result field.
     */
    override suspend fun closeAttempt(attemptId: Id<Attempt>, closing: AttemptClosing) =
        networkSource.closeAttempt(attemptId, closing)
            .onFirst { localSource.closeAttempt(attemptId, it) }
            .map { it.result!! }

    /**
     * Answers go straight to the server and are not cached.
     */
    override suspend fun sendAnswer(
        attemptId: Id<Attempt>,
        answer: Answer,
    ) = networkSource.sendAnswer(attemptId, answer)
}
