/*
 * Merges stored and newly fetched users into one result map with an entry for each id.
 */
package com.m360.mobile.user.data

import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.data.api.ApiUser
import com.m360.mobile.user.data.api.ApiUserIds
import com.m360.mobile.user.data.api.UserApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import kotlin.time.Duration

/**
 * Users stored within [freshness] come from the DAO; the others are fetched in one call, stored,
 * and a failed call gives its failure to each of them.
 */
class CachedUserRepository(
    private val userApi: UserApi,
    private val userDao: UserDao,
) : UserRepository {

    override suspend fun getUsers(ids: Set<Id<User>>, freshness: Duration): Map<Id<User>, Either<User, Throwable>> {
        // Stored entries that are failures, or whose syncedAt is not fresh enough, are dropped
        // here and fetched again instead of being returned.
        val stored = userDao.getUsers(ids).filterValues { either ->
            either.getFirstOrNull()?.syncedAt?.isFreshEnough(freshness) == true
        }
        // Ids with nothing usable stored: for example, {a, b, c} with only a fresh leaves {b, c}.
        val toFetch = ids - stored.keys
        if (toFetch.isEmpty()) return stored
        // One batch request covers all missing ids; the replies are rekeyed by each user's own id,
        // and the whole batch is inserted only on success.
        val fetched = userApi.getUsers(ApiUserIds(toFetch.map { it.raw }))
            .map { users -> users.values.map { it.toModel() }.associateBy { it.id } }
            .onSuccess { users -> userDao.insert(users.values) }
        // Every requested id gets an entry. A user missing from the reply, such as c, becomes a
        // NoSuchElementException failure, and a failed request places its single Throwable under
        // each missing id.
        return stored + toFetch.associateWith { id ->
            fetched.flatMap { users -> users[id]?.let { Success(it) } ?: Failure(NoSuchElementException("No user $id")) }
        }
    }
}

private fun ApiUser.toModel() = User(
    id = Id(_id),
    name = name,
    mail = mail,
    job = job,
    firstName = firstName,
    lastName = lastName,
    phone = phone,
    linkedInLink = linkedInLink,
    twitterLink = twitterLink,
    biography = biography,
    organisationName = organisationName,
    modifiedAt = modifiedAt?.let { Timestamp.fromIso8601String(it) },
    syncedAt = Timestamp.now(),
)
