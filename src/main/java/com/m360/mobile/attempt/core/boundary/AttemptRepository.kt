/*
 * Boundary for attempts in which every call returns Either, with the value first and a Throwable
 * second. Reads are either bounded by a freshness Duration or served from the cache only. Writes
 * start attempts, report progress, close them and send answers, and storing and updating also come
 * in cached-only forms.
 */
package com.m360.mobile.attempt.core.boundary

import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface AttemptRepository {
    suspend fun getAttemptOptions(attemptContext: AttemptContext, freshness: Duration): Either<AttemptOptions, Throwable>

    suspend fun startAttempt(attemptContext: AttemptContext): Either<Attempt, Throwable>

    /**
     * challengeId is a raw String; GetPlayerChallengeInteractor passes challenge.id.raw here when
     * the player has no attempt yet.
     */
    suspend fun startChallengeAttempt(courseId: Id<Course>, challengeId: String): Either<Attempt, Throwable>

    /**
     * GetNextPlayerStateInteractor and GetPlayerChallengeInteractor call this with Duration.ZERO
     * whenever they need the attempt after a change.
     */
    suspend fun getAttempt(attemptId: Id<Attempt>, freshness: Duration): Either<Attempt, Throwable>

    suspend fun getCachedAttempt(attemptId: Id<Attempt>): Either<Attempt, Throwable>

    /**
     * There are two overloads: a program is named by a plain String, a course by Id<Course>.
     */
    suspend fun getCachedAttempts(userId: Id<User>, programId: String): Either<List<Attempt>, Throwable>

    suspend fun getCachedAttempts(userId: Id<User>, courseId: Id<Course>): Either<List<Attempt>, Throwable>

    suspend fun storeAttempt(attempt: Attempt): Either<Unit, Throwable>

    suspend fun updateAttempt(attemptId: Id<Attempt>, update: AttemptProgressUpdate): Either<Unit, Throwable>

    suspend fun updateCachedAttempt(attemptId: Id<Attempt>, update: AttemptProgressUpdate): Either<Unit, Throwable>

    /**
     * Yields the attempt's Result rather than the attempt; GetNextPlayerStateInteractor ignores it
     * and fetches the attempt again after closing.
     */
    suspend fun closeAttempt(attemptId: Id<Attempt>, closing: AttemptClosing): Either<Attempt.Result, Throwable>

    /**
     * The pair holds a nullable correctness flag and a nullable Correction, so either may be
     * missing from a successful send.
     */
    suspend fun sendAnswer(attemptId: Id<Attempt>, answer: Answer): Either<Pair<Boolean?, Correction?>, Throwable>
}
