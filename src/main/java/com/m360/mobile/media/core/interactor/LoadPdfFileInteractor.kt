/*
 * Loads a media record, accepts it only if it is a PDF or has been converted to one, downloads its
 * content and returns the local file path. A failure at any step skips the later steps, and is
 * converted to an M360Error, reported and returned as Response.Failure.
 */
package com.m360.mobile.media.core.interactor

import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import kotlin.time.Duration.Companion.days

class LoadPdfFileInteractor(
    private val mediaRepository: MediaRepository,
    private val mediaContentRepository: MediaContentRepository,
) {
    suspend fun load(request: Request): Response = mediaRepository
        .getMedia(request.mediaId, freshness = 7.days)
        .flatMap { media ->
            try {
                // check throws IllegalStateException when neither condition holds; the catch turns
                // that into Failure, so no download is attempted.
                check(media.mediaType == MediaType.Pdf || media.convertedToPdf) {
                    "Not a PDF compatible Media"
                }
                Success(media)
            } catch (e: Throwable) {
                Failure(e)
            }
        }.flatMap { mediaContentRepository.downloadMediaContent(it) }
        .flatMap {
            try {
                // The !! throws if the downloaded media has no local copy, and the catch turns
                // that into a Failure instead of a crash.
                Success(Response.Success(it.local!!.filePath))
            } catch (e: Throwable) {
                Failure(e)
            }
        }
        .fold(
            onFirst = { it },
            onSecond = {
                val error = it.toM360Error()
                error.report()
                Response.Failure(error)
            },
        )

    data class Request(
        val mediaId: Id<Media>,
    )

    sealed class Response {
        data class Success(
            val filePath: String,
        ) : Response()

        data class Failure(
            val error: M360Error,
        ) : Response()
    }
}
