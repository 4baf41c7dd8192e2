/*
 * Declares a suspending lookup of a user's training history.
 */
package com.m360.mobile.history.core.boundary

import com.m360.mobile.history.core.entity.UserHistory
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

interface HistoryRepository {
    /**
     * The result holds either the UserHistory or a Throwable.
     */
    suspend fun getUserHistory(userId: Id<User>): Either<UserHistory, Throwable>
}
