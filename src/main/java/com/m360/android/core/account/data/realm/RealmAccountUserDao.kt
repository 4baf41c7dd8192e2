/*
 * Reads and writes account users in the default Realm, keyed by mail. Each call opens its own
 * Realm instance and closes it before returning, so results are converted to plain AccountUser
 * objects or strings inside that block. Lookups by mail or id wrap the outcome in Either, turning
 * an absent or too old row, or any thrown error, into Failure.
 */
package com.m360.android.core.account.data.realm

import com.m360.android.core.account.data.realm.entity.RealmAccountUser
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.data.AccountUserDao
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.extensions.toSyncedAt
import io.realm.Realm
import java.util.NoSuchElementException
import kotlin.time.Duration

class RealmAccountUserDao :
    AccountUserDao {

    override suspend fun getByMail(
        mail: String,
        freshness: Duration
    ) : Either<AccountUser, Throwable> =
        runCatching {
            // Only rows whose syncedAt is strictly greater than the milliseconds of
            // freshness.toSyncedAt() count as found; otherwise NoSuchElementException ends in
            // Failure.
            Realm.getDefaultInstance().use { realm ->
                realm.where(RealmAccountUser::class.java)
                    .equalTo(RealmAccountUser.MAIL, mail)
                    .greaterThan(RealmAccountUser.SYNCED_AT, freshness.toSyncedAt().milliseconds)
                    .findFirst()
                    ?.toAccountUser()
                    ?: throw NoSuchElementException()
            }
        }.fold({ Success(it) }, { Failure(it) })

    override suspend fun getById(
        userId: Id<User>,
        freshness: Duration
    ): Either<AccountUser, Throwable> =
        runCatching {
            Realm.getDefaultInstance().use { realm ->
                realm.where(RealmAccountUser::class.java)
                    .equalTo(RealmAccountUser.ID, userId.raw)
                    .greaterThan(RealmAccountUser.SYNCED_AT, freshness.toSyncedAt().milliseconds)
                    .findFirst()
                    ?.toAccountUser()
                    ?: throw NoSuchElementException()
            }
        }.fold({ Success(it) }, { Failure(it) })

    override suspend fun store(accountUser: AccountUser) {
        // Upsert in one transaction: the row with this mail is reused, or created with the mail as
        // primary key, then every other field is overwritten.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                val realmUser = transaction.where(RealmAccountUser::class.java)
                    .equalTo(RealmAccountUser.MAIL, accountUser.mail)
                    .findFirst()
                    ?: transaction.createObject(RealmAccountUser::class.java, accountUser.mail)

                accountUser.toRealm(transaction, realmUser)
            }
        }
    }

    /**
     * Mails are copied out before the Realm closes.
     */
    override suspend fun getMails(): List<String> =
        Realm.getDefaultInstance().use { realm ->
            realm.where(RealmAccountUser::class.java)
                .findAll()
                .map { it.mail }
        }
}
