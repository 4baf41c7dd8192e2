/*
 * Declares per-user storage of blocked ids: read them, add one, or clear all ids for a user.
 */
package com.m360.mobile.feed.data

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

interface BlockListDao {

    fun getBlockedIds(userId: Id<User>): Either<List<String>, Throwable>

    fun insert(id: String, userId: Id<User>)

    fun clear(userId: Id<User>)
}
