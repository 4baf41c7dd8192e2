/*
 * Sends finished offline course attempts stored in Realm to the server. Matching attempts are read
 * as detached copies, and each is handled in turn: answer attachments that still have only a local
 * file are uploaded as media first. Their media ids are then replaced with the server ids, both in
 * Realm and on the copy. Only after all of that succeeds is the attempt object mapped, sent, and
 * marked uploaded in Realm.
 */
package com.m360.android.offline.sync.service.upload

import com.m360.android.core.attachment.core.entity.isUploaded
import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.core.attempt.data.mapper.RealmToApiAttemptMapper
import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.core.attempt.data.realm.entity.answer.RealmAttachment
import com.m360.android.core.attempt.data.realm.mapper.RealmToModelAttachmentMapper
import com.m360.android.core.utils.realm.RealmEnumMapper
import com.m360.android.offline.OfflineAnalytics
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaSource
import com.m360.mobile.media.core.entity.MediaToUpload
import com.m360.mobile.offline.data.api.OfflineApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.combine
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.log
import com.m360.mobile.util.reportFailure
import io.realm.Realm
import io.realm.Sort
import io.realm.kotlin.where
import javax.inject.Inject
import kotlin.io.use

class UploadAttempts @Inject constructor(
    private val api: OfflineApi,
    private val mediaRepository: MediaRepository,
    private val analytics: OfflineAnalytics
) {

    private val realmToApiAttemptMapper = RealmToApiAttemptMapper()
    private val attachmentMapper = RealmToModelAttachmentMapper()

    /**
     * Entry point: reads the pending attempts, then tries every one and folds the per-attempt
     * results into a single Either with a Unit value.
     */
    suspend fun upload(): Either<Unit, Throwable> {
        log { "Getting courseAttempts" }
        val courseAttempts = getOfflineCourseAttempts()

        return uploadCourseAttempts(courseAttempts)
    }

    // Finished offline attempts that are not uploaded yet, oldest first
    private fun getOfflineCourseAttempts(): List<RealmAttempt> {
        // copyFromRealm detaches each result so it stays readable and editable after use closes
        // the instance. The query also drops attempts whose result is FAILED.
        return Realm.getDefaultInstance().use { realm ->
            realm.where<RealmAttempt>()
                .beginsWith(RealmAttempt::id.name, "offline")
                .isNotNull(RealmAttempt::result.name)
                .sort(RealmAttempt::createdAt.name, Sort.ASCENDING)
                .equalTo(RealmAttempt::uploaded.name, false)
                .notEqualTo(
                    RealmAttempt::result.name,
                    RealmEnumMapper.enumToString(ApiModuleResult.FAILED)
                )
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }

    private suspend fun uploadCourseAttempts(courseAttempts: List<RealmAttempt>): Either<Unit, Throwable> {
        log { "${courseAttempts.size} attempts found : " }
        for (attempt in courseAttempts) {
            log { " - $attempt" }
        }
        // The analytics event fires only when there is at least one attempt to send.
        if (courseAttempts.isNotEmpty()) {
            analytics.onOfflineAttemptUpload(courseAttempts.size)
        }
        // map calls tryToUploadCourseAttempt for every attempt before combine runs, so a failing
        // attempt does not stop later ones. The trailing map discards the values to Unit.
        return courseAttempts.map { courseAttempt -> tryToUploadCourseAttempt(courseAttempt) }
            .combine().map { }
    }

    private suspend fun tryToUploadCourseAttempt(attempt: RealmAttempt): Either<Unit, Throwable> {
        log { "Uploading attempt ${attempt.id} date ${attempt.createdAt}" }

        // The attempt object is sent only if every attachment upload succeeded. Either outcome
        // then goes through reportFailure.
        return uploadAnswerAttachments(attempt).flatMap { uploadAttemptObject(attempt) }.reportFailure()
    }

    private suspend fun uploadAnswerAttachments(attempt: RealmAttempt): Either<List<Id<Media>>, Throwable> {
        // Collects the media of open answers and the optional video pitch screencast media. These
        // are the detached RealmAttachment objects that uploadAttachment later edits in place.
        val attachments = buildList {
            attempt.collectedAnswers.forEach { collectedAnswer ->
                addAll(collectedAnswer.openCollectedAnswer?.medias ?: emptyList())
                addAll(
                    listOfNotNull(
                        collectedAnswer.videoPitchScreencastCollectedAnswer?.media
                    )
                )
            }
        }

        return attachments
            .map { attachmentMapper.map(it) }
            .filter { !it.isUploaded() && it.filePath != null }
            .map { uploadAttachment(it, attempt, attachments) }
            .combine()
    }

    private suspend fun uploadAttachment(
        attachment: Attachment,
        attempt: RealmAttempt,
        attachments: List<RealmAttachment>
    ): Either<Id<Media>, Throwable> {
        val mediaToUpload = MediaToUpload.fromFile(attachment.filePath!!)
        // The media is tagged with the attempt's course as a Course collection source and sent
        // with the attempt's language.
        return mediaRepository.uploadMedia(
            media = mediaToUpload,
            source = MediaSource(attempt.course, MediaSource.Collection.Course),
            language = attempt.language
        ).onSuccess { mediaId ->
            updateAttachmentId(attachment.mediaId, mediaId.raw)
            // Keep the in-memory copy in sync with the stored attachment
            attachments.find { it.mediaId == attachment.mediaId }?.mediaId = mediaId.raw
        }
    }

    /**
     * Rewrites the first stored attachment whose mediaId equals the old id. If none matches,
     * nothing is changed.
     */
    private fun updateAttachmentId(oldMediaId: String, newMediaId: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.where<RealmAttachment>()
                    .equalTo(RealmAttachment::mediaId.name, oldMediaId)
                    .findFirst()?.mediaId = newMediaId
            }
        }
    }

    private suspend fun uploadAttemptObject(attempt: RealmAttempt): Either<Unit, Throwable> {
        val apiAttempt = realmToApiAttemptMapper.map(attempt)

        // The attempt is flagged only after a successful upload. A failed one keeps uploaded false
        // and is picked up again by the next query.
        return api.upload(apiAttempt).onSuccess { updateAttempt(attempt) }
    }

    /**
     * Looks up the stored record by id, because the attempt passed in is a detached copy and
     * changing it would not persist.
     */
    private fun updateAttempt(attempt: RealmAttempt) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.where<RealmAttempt>()
                    .equalTo(RealmAttempt::id.name, attempt.id)
                    .findFirst()?.uploaded = true
            }
        }
    }
}
