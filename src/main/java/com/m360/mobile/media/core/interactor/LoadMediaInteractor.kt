/*
 * Loads one media item from the repository with a caller-chosen freshness and wraps it in a
 * Response. The single-argument load builds a Request with zero freshness and delegates to
 * load(request), which makes one repository call with no retry. A failed lookup is converted to an
 * M360Error, reported, then returned as Failure.
 */
package com.m360.mobile.media.core.interactor

import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import kotlin.time.Duration

class LoadMediaInteractor(
    private val mediaRepository: MediaRepository,
) {
    data class Request(
        val mediaId: Id<Media>,
        val freshness: Duration,
    )

    sealed class Response {
        data class Success(val media: Media) : Response()

        data class Failure(val error: M360Error) : Response()
    }

    /**
     * Loads the [Media] with the given [mediaId] using a zero freshness.
     */
    suspend fun load(mediaId: Id<Media>): Response {
        return load(
            request = Request(
                mediaId = mediaId,
                freshness = Duration.ZERO,
            ),
        )
    }

    suspend fun load(request: Request): Response {
        // The success value is already a Response, so fold passes it through unchanged and only
        // the error side is converted and reported.
        return mediaRepository.getMedia(request.mediaId, request.freshness)
            .map { media ->
                Response.Success(
                    media = media,
                )
            }
            .fold(
                onSecond = { error ->
                    error.toM360Error().also(M360Error::report).let(Response::Failure)
                },
                onFirst = { it },
            )
    }
}
