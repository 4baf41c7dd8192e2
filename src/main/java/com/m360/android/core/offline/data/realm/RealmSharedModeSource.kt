package com.m360.android.core.offline.data.realm

import com.m360.android.core.offline.core.entity.SharedModeContents
import com.m360.android.core.offline.data.realm.entity.RealmSharedModeContents
import com.m360.android.core.offline.data.realm.mappers.toEntity
import com.m360.android.core.offline.data.realm.mappers.toRealm
import com.m360.android.core.utils.toSyncedAt
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.realm.Realm
import io.realm.kotlin.where
import org.joda.time.Duration
import javax.inject.Inject

/**
 * Source of content for an offline shared mode.
 */
class RealmSharedModeSource @Inject constructor(
    private val realmInstanceProvider: RealmInstanceProvider,
) {
    /**
     * Used to obtain an instance of realm.
     */
    interface RealmInstanceProvider {
        /**
         * Obtain an instance of realm.
         */
        fun getRealm(): Realm
    }

    /**
     * Get the shared mode content for a specific company.
     * @param companyId Id of the company.
     * @param freshness Maximum amount of time since last sync of the content.
     * @return [Either] containing the content or throwable if anything goes wrong.
     */
    fun getContent(
        companyId: String,
        freshness: Duration,
    ): Either<SharedModeContents, Throwable> {
        return try {
            // The Realm instance is closed when the block ends, so the managed object is mapped to
            // an entity inside it; using it after close would fail.
            val contents = realmInstanceProvider.getRealm().use { realm ->
                getSharedModeContent(companyId, freshness, realm)?.toEntity()
            }
            // A missing or stale row becomes a NoSuchElementException, which the catch below turns
            // into a Failure rather than a null result.
            Success(contents ?: throw NoSuchElementException())
        } catch (throwable: Throwable) {
            // Every error, including Realm access failures, is returned as a Failure instead of
            // being thrown to the caller.
            Failure(throwable)
        }
    }

    /**
     * Get the shared mode content for a specific company using specific Realm instance.
     * @param companyId Id of the company.
     * @param freshness Maximum amount of time since last sync of the content.
     * @param realm Instance of [Realm].
     * @return Shared mode content.
     */
    private fun getSharedModeContent(
        companyId: String,
        freshness: Duration,
        realm: Realm,
    ): RealmSharedModeContents? {
        // The comparison is strict, so a row synced exactly at the freshness cutoff is treated as
        // stale; only one row can match because companyId is the primary key.
        return realm.where<RealmSharedModeContents>()
            .equalTo(RealmSharedModeContents.ARG_COMPANY_ID, companyId)
            .greaterThan(RealmSharedModeContents.ARG_SYNCED_AT, freshness.toSyncedAt())
            .findFirst()
    }

    /**
     * Get all shared mode contents for all companies.
     * @param freshness Maximum amount of time since last sync of the content.
     * @return [Either] containing all content or throwable if anything goes wrong.
     */
    fun getAllContents(freshness: Duration): Either<List<SharedModeContents>, Throwable> {
        // An empty result is still a Success with an empty list; only thrown errors give a
        // Failure.
        return try {
            Success(
                realmInstanceProvider.getRealm().use { realm ->
                    realm.where<RealmSharedModeContents>()
                        .greaterThan(RealmSharedModeContents.ARG_SYNCED_AT, freshness.toSyncedAt())
                        .findAll()
                        .map { it.toEntity() }
                }
            )
        } catch (throwable: Throwable) {
            Failure(throwable)
        }
    }

    /**
     * Unlike the readers, errors here are thrown to the caller. Because companyId is the primary
     * key, storing again for the same company replaces the earlier row.
     */
    fun store(companyId: String, contents: SharedModeContents) {
        realmInstanceProvider.getRealm().use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(contents.toRealm(companyId)) }
        }
    }
}
