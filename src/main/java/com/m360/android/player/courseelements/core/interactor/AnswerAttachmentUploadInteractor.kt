/*
 * Uploads a file attached to a course-element answer and reports a Success or Failure keyed by the
 * attachment's local media id. Both public upload overloads lead to the private upload. Offline,
 * that method returns Success without uploading. Online, it picks a language from the course,
 * falling back to the locale repository, and runs the media upload in an async child. That child
 * is stored in job so cancel can stop it; each online upload replaces it, so only the latest is
 * tracked.
 */
package com.m360.android.player.courseelements.core.interactor

import com.m360.android.core.attachment.core.entity.AttachmentFactory
import com.m360.android.core.attachment.core.entity.isUploaded
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.MediaSource
import com.m360.mobile.media.core.entity.MediaToUpload
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.getOrNull
import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class AnswerAttachmentUploadInteractor(
    private val courseRepository: CourseRepository,
    private val mediaRepository: MediaRepository,
    private val localeRepository: LocaleRepository,
    private val offline: Boolean,
) {

    /**
     * Holds the latest online upload; cleared by cancel.
     */
    private var job: Job? = null

    sealed class Request {

        data class UploadFile(val filePath: String, val courseId: Id<Course>) : Request()
        data class UploadAttachment(val attachment: Attachment, val courseId: Id<Course>) : Request()
    }

    sealed class Response {

        /**
         * localAttachmentId is the mediaId the attachment had before upload, so callers can match
         * the response to what they sent.
         */
        data class Success(val localAttachmentId: String, val attachment: Attachment) : Response()
        data class Failure(val localAttachmentId: String) : Response()
    }

    interface AttachmentUploadListener {

        fun onAttachmentCreated(attachment: Attachment)

        fun onUploadProgress(attachment: Attachment, progress: Int)
    }

    suspend fun upload(
        request: Request.UploadAttachment,
        uploadListener: AttachmentUploadListener?
    ): Response = with(request) {

        // Attachments already uploaded return unchanged as Success; one with no filePath cannot be
        // uploaded and yields Failure.
        when {
            // upload has already been handled
            attachment.isUploaded() -> Response.Success(attachment.mediaId, attachment)

            // nothing local to upload
            attachment.filePath == null -> Response.Failure(attachment.mediaId)
            else -> upload(attachment, courseId, uploadListener)
        }
    }

    suspend fun upload(
        request: Request.UploadFile,
        uploadListener: AttachmentUploadListener? = null,
    ): Response = with(request) {

        val attachment = AttachmentFactory.createOfflineAttachment(filePath)
        // The new attachment reaches the listener before any upload progress does.
        uploadListener?.onAttachmentCreated(attachment)
        return upload(attachment, courseId, uploadListener)
    }

    private suspend fun upload(
        attachment: Attachment,
        courseId: Id<Course>,
        uploadListener: AttachmentUploadListener?
    ): Response {

        if (offline)
            // Offline, the attachment keeps its local mediaId and nothing is uploaded.
            return Response.Success(attachment.mediaId, attachment)

        return coroutineScope {
            val course = courseRepository.getCourse(courseId, Duration.ZERO).getOrNull()
            // If the course cannot be loaded, the current locale language is used instead.
            val language = course?.currentLanguage ?: localeRepository.currentLanguage

            val response = async {
                val mediaSource =
                    MediaSource(id = courseId.raw, collection = MediaSource.Collection.Course)
                // Progress is capped at MAX_UPLOAD_PERCENT, so a reported 100 becomes 99;
                // completion is signalled only by the returned response. On success the new media
                // id replaces the local one, and on any failure the local id is returned in
                // Failure.
                mediaRepository.uploadMedia(
                    MediaToUpload.fromFile(attachment.filePath!!),
                    mediaSource,
                    language,
                ) { progress -> uploadListener?.onUploadProgress(attachment, progress.coerceAtMost(MAX_UPLOAD_PERCENT)) }
                    .mapFirst { Response.Success(attachment.mediaId, attachment.copy(mediaId = it.raw)) }
                    .getOrDefault(Response.Failure(attachment.mediaId))
            }

            job = response
            // If cancel runs first, await throws CancellationException instead of returning.
            response.await()
        }
    }

    fun cancel() {

        // With no upload in flight, cancel does nothing.
        job?.cancel()
        job = null
    }

    companion object {
        private const val MAX_UPLOAD_PERCENT = 99
    }
}
