/*
 * Stores, reads and deletes offline course content and unfinished offline attempts in the default
 * Realm. Each method opens its own Realm instance and closes it with use, and the write methods
 * make their changes inside a transaction. The Either-returning methods turn any thrown error into
 * Failure instead of propagating it.
 */
package com.m360.android.core.offline.data.cache

import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.core.offline.core.boundary.OfflineRepository
import com.m360.android.core.offline.core.entity.OfflineContent
import com.m360.android.core.offline.data.realm.entity.RealmOfflineContent
import com.m360.android.core.offline.data.realm.mappers.toEntity
import com.m360.android.core.offline.data.realm.mappers.toRealm
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.realm.Realm
import java.util.NoSuchElementException
import javax.inject.Inject

class CachedOfflineRepository @Inject constructor() : OfflineRepository {
    override fun storeOfflineContent(content: OfflineContent) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // copyToRealmOrUpdate replaces an existing object with the same primary key rather
                // than adding a duplicate.
                it.copyToRealmOrUpdate(content.toRealm())
            }
        }
    }

    override fun getOfflineContent(id: String): Either<OfflineContent, Throwable> {
        return try {
            // The mapping to an entity happens inside use, so the Realm object is read before the
            // instance closes; no match becomes NoSuchElementException and so Failure.
            Success(Realm.getDefaultInstance().use { realm ->
                realm.where(RealmOfflineContent::class.java)
                    .equalTo("id", id)
                    .findFirst()
                    ?.toEntity()
                    ?: throw NoSuchElementException()
            })
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override fun removeOfflineContent(id: String): Either<Unit, Throwable> = try {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                (it.where(RealmOfflineContent::class.java)
                    .equalTo("id", id)
                    .findFirst())
                    ?.deleteFromRealm()
            }
        }
        // Success is returned even when no content had this id, because a missing row is simply
        // not deleted.
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    override fun removeUnfinishedOfflineAttempts(courseId: String): Either<Unit, Throwable> = try {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Only attempts whose id begins with offline, that belong to this course and that
                // are not finished are deleted.
                it.where(RealmAttempt::class.java)
                    .beginsWith(RealmAttempt::id.name, "offline")
                    .equalTo(RealmAttempt::course.name, courseId)
                    .equalTo(RealmAttempt::finished.name, false)
                    .findAll().deleteAllFromRealm()
            }
        }
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Returns true when at least one stored content has a dependency whose id meets Realm's
     * contains condition for the given text; unlike the other methods, errors here are thrown, not
     * wrapped.
     */
    override fun isDependency(id: String): Boolean {
        Realm.getDefaultInstance().use { realm ->
            return realm.where(RealmOfflineContent::class.java)
                .contains("dependencies.id", id)
                .count() > 0
        }
    }
}
