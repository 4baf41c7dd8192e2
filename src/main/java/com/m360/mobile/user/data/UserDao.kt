/*
 * Synchronous user store: getUsers answers each id with a user or a Throwable, and insert writes a
 * batch.
 */
package com.m360.mobile.user.data

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

interface UserDao {
    fun getUsers(ids: Collection<Id<User>>): Map<Id<User>, Either<User, Throwable>>
    fun insert(users: Collection<User>)
}
