/*
 * Database-side attempt access with the same Either results as AttemptRepository. A single attempt
 * is read subject to a freshness Duration, while lookups by program or by course return lists.
 * Writes store, update progress and close. Closing here yields Unit, whereas the repository's
 * closeAttempt returns an Attempt.Result.
 */
package com.m360.mobile.attempt.data.database

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface AttemptDao {
    suspend fun getAttempt(attemptId: Id<Attempt>, freshness: Duration): Either<Attempt, Throwable>

    suspend fun getAttempts(userId: Id<User>, programId: String): Either<List<Attempt>, Throwable>

    suspend fun getAttempts(userId: Id<User>, courseId: Id<Course>): Either<List<Attempt>, Throwable>

    suspend fun storeAttempt(attempt: Attempt): Either<Unit, Throwable>

    suspend fun updateAttempt(attemptId: Id<Attempt>, update: AttemptProgressUpdate): Either<Unit, Throwable>

    suspend fun closeAttempt(attemptId: Id<Attempt>, closing: AttemptClosing): Either<Unit, Throwable>
}
