/*
 * Stores, lists and clears the string ids blocked for each user; listing yields either the ids or
 * a Throwable.
 */
package com.m360.mobile.feed.core.boundary

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

interface BlockedIdsRepository {
    suspend fun insert(id: String, userId: Id<User>)
    suspend fun getBlockedIds(userId: Id<User>): Either<List<String>, Throwable>
    suspend fun clear(userId: Id<User>)
}
