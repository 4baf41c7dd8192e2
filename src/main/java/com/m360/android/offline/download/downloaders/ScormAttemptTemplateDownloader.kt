/*
 * Copies a SCORM attempt template from the network repository into the Realm repository, and
 * removes it again. Both methods block the calling thread with runBlocking while the repository
 * calls run.
 */
package com.m360.android.offline.download.downloaders

import com.m360.android.scorm.core.exception.GetScormAttemptException
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@Suppress("unused")
class ScormAttemptTemplateDownloader @Inject constructor(
    private val networkRepository: NetworkScormAttemptRepository,
    private val realmRepository: RealmScormAttemptTemplateRepository,
) {
    fun saveScormAttemptTemplate(scormId: Id<Media>): Boolean = runBlocking {
        try {
            // The save's own Boolean is returned; a GetScormAttemptException from either the fetch
            // or the save turns into false, and any other exception propagates.
            val template = networkRepository.getScormAttemptTemplate(scormId)
            realmRepository.saveScormAttemptTemplate(template)
        } catch (e: GetScormAttemptException) {
            false
        }
    }

    @Throws(InterruptedException::class)
    fun deleteScormAttemptTemplate(scormId: Id<Media>): Boolean = runBlocking {
        // The Realm repository's result is returned unchanged.
        realmRepository.deleteScormAttemptTemplate(scormId)
    }
}
