/*
 * Declares the account data contract: account-user lookups by mail, by user and company, or for
 * the current session, each with a freshness duration and returning the user or a Throwable, plus
 * get and set of the current authentication.
 */
package com.m360.mobile.account.core.boundary

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

interface AccountRepository {

    suspend fun getAccountUserByMail(
        mail: String,
        freshness: Duration = Duration.INFINITE
    ): Either<AccountUser, Throwable>

    /**
     * The no-argument lookup defaults to seven days of freshness, while the others default to
     * Duration.INFINITE.
     */
    suspend fun getAccountUser(freshness: Duration = 7.days): Either<AccountUser, Throwable>

    suspend fun getAccountUser(
        userId: Id<User>,
        companyId: Id<Company>,
        freshness: Duration = Duration.INFINITE
    ): Either<AccountUser, Throwable>

    suspend fun getAccountUsers(
        userIds: List<Id<User>>,
        companyId: Id<Company>,
        freshness: Duration,
    ): Map<Id<User>, Either<AccountUser, Throwable>>

    suspend fun getAccountMails(): List<String>?

    fun getAuthentication(): Authentication?
    fun setAuthentication(authentication: Authentication?)

    fun hasAuthentication(): Boolean = getAuthentication() != null
}
