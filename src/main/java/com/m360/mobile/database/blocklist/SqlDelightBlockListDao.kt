/*
 * Adapts block-list queries to BlockListDao, passing each Id<User> as its raw string.
 */
package com.m360.mobile.database.blocklist

import com.m360.mobile.database.M360Database
import com.m360.mobile.feed.data.BlockListDao
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success

class SqlDelightBlockListDao(database: M360Database) : BlockListDao {
    private val queries = database.blockListQueries

    override fun getBlockedIds(userId: Id<User>): Either<List<String>, Throwable> =
        try {
            // Only entity ids are returned; no rows gives Success(emptyList).
            Success(queries.getBlockList(userId.raw).executeAsList().map { it.entityId })
        } catch (error: Throwable) {
            // Errors thrown while running the query become a Failure rather than propagating.
            Failure(error)
        }

    override fun insert(id: String, userId: Id<User>) = queries.insert(id, userId.raw)

    override fun clear(userId: Id<User>) = queries.clear(userId.raw)
}
