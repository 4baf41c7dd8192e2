/*
 * Defines user lookup by id. A single fetch delegates to the batch call, and freshness defaults to
 * seven days.
 */
package com.m360.mobile.user.core.boundary

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

interface UserRepository {
    suspend fun getUser(id: Id<User>, freshness: Duration = DEFAULT_FRESHNESS): Either<User, Throwable> {
        // If the batch result has no entry for the requested id, the caller gets a Failure
        // wrapping a NullPointerException instead.
        return getUsers(setOf(id), freshness)[id]
            ?: Failure(NullPointerException())
    }

    suspend fun getUsers(
        ids: Set<Id<User>>,
        freshness: Duration = DEFAULT_FRESHNESS,
    ): Map<Id<User>, Either<User, Throwable>>

    companion object {
        val DEFAULT_FRESHNESS = 7.toDuration(DurationUnit.DAYS)
    }
}
