/*
 * Turns one media upload through MediaRepository into a flow of statuses. Progress callbacks
 * become Uploading or UploadedAndProcessing events, and the repository's two-sided result is
 * mapped to a final Success or Failure. The upload starts only when the returned flow is
 * collected, because channelFlow is cold.
 */
package com.m360.mobile.media.core.interactor

import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaSource
import com.m360.mobile.media.core.entity.MediaToUpload
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class UploadInteractor(
    private val mediaRepository: MediaRepository,
) {
    data class Request(
        val mediaToUpload: MediaToUpload,
        val source: MediaSource,
        val language: String,
    )

    /**
     * Progress statuses may arrive many times, and one Success or Failure is sent last, after the
     * repository call returns.
     */
    sealed class Status {
        data class Success(val mediaId: Id<Media>) : Status()
        data class Uploading(val progress: Int) : Status()
        object UploadedAndProcessing : Status()
        data class Failure(val error: M360Error) : Status()
    }

    suspend fun upload(request: Request): Flow<Status> = coroutineScope {
        channelFlow {
            // The listener can call send because it runs inside the channelFlow producer. A
            // repository error is converted, reported and then emitted as Failure, not thrown.
            mediaRepository.uploadMedia(
                media = request.mediaToUpload,
                source = request.source,
                language = request.language,
                progressListener = { progress ->
                    // A full upload is still being processed on the server side
                    if (progress == 100) {
                        send(Status.UploadedAndProcessing)
                    } else {
                        // Any value other than exactly 100, such as 99, is forwarded unchanged.
                        send(Status.Uploading(progress))
                    }
                },
            ).map { mediaId -> Status.Success(mediaId) }
                .fold(
                    onFirst = { success -> success },
                    onSecond = { repoError ->
                        val error = repoError.toM360Error()
                        error.report()
                        Status.Failure(error)
                    },
                ).let { result -> send(result) }
        }
    }
}
