/*
 * Keeps SCORM attempt state inside Realm attempt records and looks each record up by its attempt
 * id. Each method switches to the IO dispatcher and opens the default Realm, which `use` closes
 * afterwards. The two mappers convert between the domain ScormAttempt and its Realm form. Writes
 * run in a single transaction and expect the attempt record to exist already.
 */
package com.m360.android.core.scorm

import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.data.realm.mapper.ModelToRealmScormAttemptMapper
import com.m360.android.scorm.data.realm.mapper.RealmToModelScormAttemptMapper
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id
import com.m360.mobile.util.coroutines.Dispatchers
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.coroutines.withContext

class ScormAttemptRealmRepository : ScormAttemptRepository {
    /**
     * Returns null when no attempt matches attemptId or the match has no scormAttempt. The record
     * is copied out of Realm before mapping, so the result does not depend on the instance that
     * closes here.
     */
    override suspend fun getScormAttempt(scormId: Id<Media>, attemptId: String): ScormAttempt? {
        return withContext(Dispatchers.IO) {
            Realm.getDefaultInstance().use { realm ->
                realm.where<RealmAttempt>()
                    .equalTo(RealmAttempt::id.name, attemptId)
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
                    ?.scormAttempt
                    ?.let { RealmToModelScormAttemptMapper().map(it) }
            }
        }
    }

    override suspend fun updateScormAttempt(attemptId: String, scormAttempt: ScormAttempt) {
        return withContext(Dispatchers.IO) {
            // The `!!` below throws if no attempt with this id exists, so the transaction writes
            // nothing.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { realm2 ->
                    val attempt = realm.where<RealmAttempt>()
                        .equalTo(RealmAttempt::id.name, attemptId)
                        .findFirst()!!
                    // The mapped object is first copied into Realm so the managed attempt can
                    // reference it. A null mapping result clears the attempt's scormAttempt.
                    attempt.scormAttempt = ModelToRealmScormAttemptMapper().map(scormAttempt)?.let {
                        realm.copyToRealmOrUpdate(
                            it
                        )
                    }

                    realm2.copyToRealmOrUpdate(attempt)
                }
            }
        }
    }

    override suspend fun updateScormAttemptData(attemptId: String, data: String) {
        // Always throws, whatever the arguments.
        throw UnsupportedOperationException()
    }

    override suspend fun updateScormAttemptLastActivityId(attemptId: String, lastActivityId: String) {
        return withContext(Dispatchers.IO) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { realm2 ->
                    val attempt = realm.where<RealmAttempt>()
                        .equalTo(RealmAttempt::id.name, attemptId)
                        .findFirst()!!
                    // When the attempt has no scormAttempt, nothing is changed. Otherwise the
                    // managed object is edited in place inside the transaction.
                    attempt.scormAttempt?.apply {
                        this.lastActivityId = lastActivityId
                    }
                    realm2.copyToRealmOrUpdate(attempt)
                }
            }
        }
    }
}
