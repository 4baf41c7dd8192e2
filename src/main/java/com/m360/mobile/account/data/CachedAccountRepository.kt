/*
 * Loads the signed-in account user and other account users, checking progressively slower sources
 * and writing API results back to local storage. For the signed-in user, getAccountUser tries an
 * in-memory copy, then the AccountUserDao by the logged-in mail, then the API. Changing the
 * authentication clears that copy and may notify the SessionService. For other users, the store
 * answers first, and every id it cannot serve is fetched from the API in one batch and stored.
 */
package com.m360.mobile.account.data

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.boundary.SessionService
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.account.data.api.ApiMe
import com.m360.mobile.account.data.api.ApiOfflineAccountUser
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.getRawSet
import com.m360.mobile.util.isSuccess
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.report
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

// Unknown or missing versions are reported and fall back to plain bcrypt.
private fun Int?.toHashVersion(): AccountUser.HashVersion = when(this) {
    1 -> AccountUser.HashVersion.PBKDF2_BCRYPT_HASH
    2 -> AccountUser.HashVersion.BCRYPT_HASH
    else -> {
        Logger.report(IllegalArgumentException("Unknown or absent hashVersion ($this)"))
        AccountUser.HashVersion.BCRYPT_HASH
    }
}

/**
 * The companies list must not be empty, since first() throws otherwise. syncedAt is set to the
 * conversion time, so freshness checks measure from when the API answer was mapped.
 */
internal fun ApiMe.toAccountUser(): AccountUser {
    return AccountUser(
        id = _id.toId(),
        mail = mail,
        name = name,
        companyId = companies.first().toId(),
        groupIds = groups.toIds(),
        administratedGroupIds = administratedGroups.toIds(),
        bCrypt = crypt ?: "",
        hashVersion = hashVersion.toHashVersion(),
        hasDefaultPassword = defaultPw,
        isFromSso = fromSSO,
        syncedAt = Timestamp.now()
    )
}

/**
 * The offline DTO carries no company, so the caller supplies it. Administrated groups, default
 * password and SSO are fixed to empty or false rather than read from the response.
 */
internal fun ApiOfflineAccountUser.toAccountUser(
    companyId: Id<Company>
): AccountUser {
    return AccountUser(
        id = _id.toId(),
        mail = mail,
        name = name,
        companyId = companyId,
        groupIds = groupIds.toIds(),
        administratedGroupIds = emptyList(),
        bCrypt = crypt ?: "",
        hashVersion = hashVersion.toHashVersion(),
        hasDefaultPassword = false,
        isFromSso = false,
        syncedAt = Timestamp.now()
    )
}

class CachedAccountRepository(
    private val authenticationDao: AuthenticationDao,
    private val api: AccountApi,
    private val dao: AccountUserDao,
    private val sessionService: SessionService
) : AccountRepository {
    /**
     * In-memory copy of the signed-in user, shared by getAccountUser and getAccountUserFromApi and
     * reset whenever the authentication is replaced.
     */
    private var accountUser: AccountUser? = null

    override fun getAuthentication(): Authentication? = authenticationDao.getAuthentication()

    override fun setAuthentication(authentication: Authentication?) {
        // Read before overwriting so the listener can compare the previous and new mail.
        val oldUserMail = getAuthentication()?.mail
        authenticationDao.setAuthentication(authentication)
        accountUser = null
        notifySessionListener(authentication, oldUserMail)
    }

    /**
     * Null and empty mails count as equal, so the listener fires only on a real change. For
     * example, an old mail "a@x" and a new null authentication give "" versus "a@x", which calls
     * onLogout. Setting the same mail again calls nothing.
     */
    private fun notifySessionListener(authentication: Authentication?, oldUserMail: String?) {
        val currentMail = authentication?.mail.orEmpty()
        if (currentMail != oldUserMail.orEmpty()) {
            if (authentication?.mail.isNullOrBlank()) {
                sessionService.onLogout()
            } else {
                sessionService.onLogin()
            }
        }
    }

    // Memory cache first, then the local store, then the API.
    override suspend fun getAccountUser(
        freshness: Duration,
    ): Either<AccountUser, Throwable> {
        // A missing or stale copy throws inside runCatching and falls through to the store.
        runCatching {
            accountUser?.takeIf { it.syncedAt.isFreshEnough(freshness) }
                ?: throw NoSuchElementException("No cached account user")
        }.onSuccess { return Success(it) }

        // A store hit becomes the memory copy and may trigger an API refresh. The caller still
        // receives the stored copy, while any refreshed user replaces the memory copy and the
        // store.
        getAccountUserFromDao(freshness).onSuccess {
            accountUser = it
            refreshAccountUserIfNecessary(it)
        }.onSuccess {
            return Success(it)
        }

        // Reached when no one is logged in or the store has no fresh enough entry.
        return getAccountUserFromApi()
    }

    private suspend fun getAccountUserFromDao(
        freshness: Duration
    ): Either<AccountUser, Throwable> = runCatching {
        // Without a logged-in mail, this returns a Failure without querying the store.
        getAuthentication()?.mail
            ?: throw IllegalStateException("User not logged in")
    }.fold(
        onSuccess = { mail -> getAccountUserByMail(mail, freshness) },
        onFailure = { e -> Failure(e) }
    )

    private suspend fun refreshAccountUserIfNecessary(accountUser: AccountUser) {
        // The one-day limit applies regardless of the freshness the caller asked for.
        val needsRefresh = !accountUser.syncedAt.isFreshEnough(1.days)

        if (needsRefresh) {
            getAccountUserFromApi()
        }
    }

    private suspend fun getAccountUserFromApi(): Either<AccountUser, Throwable> {
        val result = runCatching {
            // A missing authentication or a null token throws here, and the throw becomes a
            // Failure before the API is called.
            authenticationDao.getAuthentication()?.token!!
        }.fold(
            onSuccess = { token -> Success(token) },
            onFailure = { e -> Failure(e) }
        ).flatMap {
            api.getMe()
        }.map { userDto ->
            userDto.toAccountUser()
        }

        // Only a success updates the memory copy and the store. A failure leaves both unchanged.
        result.onSuccess {
            accountUser = it
            dao.store(it)
        }

        return result
    }

    override suspend fun getAccountUserByMail(
        mail: String,
        freshness: Duration,
    ): Either<AccountUser, Throwable> {
        return dao.getByMail(mail, freshness)
    }

    override suspend fun getAccountMails(): List<String> {
        return dao.getMails()
    }

    override suspend fun getAccountUsers(
        userIds: List<Id<User>>,
        companyId: Id<Company>,
        freshness: Duration
    ): Map<Id<User>, Either<AccountUser, Throwable>> {
        // Duplicate ids collapse into one key, and each id is looked up in the store separately.
        val result = userIds.associateWith { userId ->
            dao.getById(userId, freshness)
        }

        val (success, failure) = result.entries.partition { it.value.isSuccess() }

        // Any store failure, whether the user is missing or stale, sends that id to the API.
        val toFetch = failure.map { it.key }

        val fetched = getAccountUsersFromApi(toFetch, companyId)

        // Every requested id ends up as a key. An id that the API response lacks gets a
        // NoSuchElementException Failure from getValue, and if the whole call fails, every fetched
        // id carries that error.
        return success.associate { entry ->
            entry.key to entry.value
        } + toFetch.associate { userId ->
            userId to fetched.flatMap { users ->
                runCatching {
                    users.getValue(userId)
                }.fold(
                    onSuccess = { user -> Success(user) },
                    onFailure = { e -> Failure(e) }
                )
            }
        }
    }

    override suspend fun getAccountUser(
        userId: Id<User>,
        companyId: Id<Company>,
        freshness: Duration
    ): Either<AccountUser, Throwable> {
        // getValue cannot miss, because getAccountUsers returns a key for each requested id.
        return getAccountUsers(listOf(userId), companyId, freshness).getValue(userId)
    }

    private suspend fun getAccountUsersFromApi(
        ids: Collection<Id<User>>,
        companyId: Id<Company>
    ): Either<Map<Id<User>, AccountUser>, Throwable> {
        // An empty list skips the network. Otherwise the results are keyed by user id, and each
        // one is written to the store before returning.
        return when {
            ids.isEmpty() -> Success(emptyMap<Id<User>, AccountUser>())
            else -> api.getAccountUsers(
                ids.getRawSet()
            ).map { users ->
                users.map { user ->
                    user.toAccountUser(companyId)
                }.associateBy(AccountUser::id)
            }.onSuccess { users ->
                users.values.forEach { user ->
                    dao.store(user)
                }
            }
        }
    }
}
