/*
 * Declares the storage contract for account users: storing one, listing known mails, and looking
 * one up by mail or by id within a freshness window.
 */
package com.m360.mobile.account.data

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface AccountUserDao {
    suspend fun store(accountUser: AccountUser)
    suspend fun getMails(): List<String>
    suspend fun getByMail(mail: String, freshness: Duration): Either<AccountUser, Throwable>
    suspend fun getById(userId: Id<User>, freshness: Duration): Either<AccountUser, Throwable>
}
