/*
 * Exposes the block-list storage as a suspending BlockedIdsRepository by passing each call
 * straight to the DAO.
 */
package com.m360.mobile.feed.data

import com.m360.mobile.feed.core.boundary.BlockedIdsRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

class DatabaseBlockedIdsRepository constructor(
    private val blockListDao: BlockListDao,
) : BlockedIdsRepository {

    /**
     * The DAO methods do not suspend, so each call runs on whatever coroutine context the caller
     * is already using.
     */
    override suspend fun getBlockedIds(userId: Id<User>): Either<List<String>, Throwable> {
        return blockListDao.getBlockedIds(userId)
    }

    override suspend fun insert(id: String, userId: Id<User>) {
        return blockListDao.insert(id, userId)
    }

    override suspend fun clear(userId: Id<User>) {
        return blockListDao.clear(userId)
    }
}
