/*
 * Stores, deletes and reads SCORM attempt templates in the default Realm, matched by media id,
 * with every Realm call run on the IO dispatcher. Saving maps the domain attempt to a Realm entity
 * first. Reading fetches the user's name, detaches the stored entity and maps it back with that
 * name. Each call opens and closes its own Realm instance.
 */
package com.m360.android.scorm.data.realm

import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.data.realm.entity.RealmScormAttemptTemplate
import com.m360.android.scorm.data.realm.mapper.ModelToRealmScormAttemptTemplateMapper
import com.m360.android.scorm.data.realm.mapper.RealmToModelScormAttemptTemplateMapper
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.coroutines.Dispatchers

import io.realm.Realm

import javax.inject.Inject

import kotlinx.coroutines.withContext

class RealmScormAttemptTemplateRepository @Inject constructor(

    private val userNameProvider: ScormUserNameProvider,
) : ScormAttemptTemplateRepository {

    override suspend fun saveScormAttemptTemplate(scormAttempt: ScormAttempt): Boolean {

        // When the mapper yields null, nothing is written and false is returned.
        val realmScormTemplate = ModelToRealmScormAttemptTemplateMapper().map(scormAttempt) ?: return false

        withContext(Dispatchers.IO) {
            // An existing row with the same primary key is overwritten rather than duplicated.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { realmInstance ->
                    realmInstance.copyToRealmOrUpdate(realmScormTemplate)
                }
            }
        }

        return true
    }

    override suspend fun deleteScormAttemptTemplate(scormId: Id<Media>) = withContext(Dispatchers.IO) {

        Realm.getDefaultInstance().use { realm ->

            val realmScormAttemptTemplate = realm.where(RealmScormAttemptTemplate::class.java).equalTo(RealmScormAttemptTemplate::mediaId.name, scormId.raw).findFirst()
            realm.executeTransaction {
                // When no template matches, the transaction does nothing and true is still
                // returned.
                realmScormAttemptTemplate?.deleteFromRealm()
            }
        }

        true
    }

    override suspend fun getScormAttemptTemplate(scormId: Id<Media>, userId: Id<User>) = withContext(Dispatchers.IO) {

        val userName = userNameProvider.getUserName(userId)

        // copyFromRealm detaches the entity, so the mapped model stays usable after use closes the
        // Realm.
        Realm.getDefaultInstance().use { realm ->

            realm.where(RealmScormAttemptTemplate::class.java).equalTo(RealmScormAttemptTemplate::mediaId.name, scormId.raw).findFirst()
                ?.let { realm.copyFromRealm(it) }?.let { realmScormTemplate -> RealmToModelScormAttemptTemplateMapper(userName).map(realmScormTemplate) }
        }
    }
}
