/*
 * Loads a media item together with its content and wraps the outcome in a Response. The load
 * method first asks the media repository with zero freshness and, only if that lookup fails, asks
 * again accepting media of any age. The media found is then handed to the content repository, and
 * both are paired into Success. A failed media lookup is converted to an M360Error, reported and
 * returned as Failure.
 */
package com.m360.mobile.media.core.interactor

import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import kotlin.time.Duration

class LoadMediaContentInteractor(
    private val mediaRepository: MediaRepository,
    private val mediaContentRepository: MediaContentRepository,
) {
    sealed class Response {
        data class Success(
            val media: Media,
            val mediaContent: MediaContent,
        ) : Response()

        data class Failure(val error: M360Error) : Response()
    }

    data class Request(val mediaId: Id<Media>)

    suspend fun load(request: Request): Response {
        return mediaRepository.getMedia(
            mediaId = request.mediaId,
            freshness = Duration.ZERO,
        )
            // On failure, retry accepting media of any age
            .flatMapSecond {
                // Runs only when the zero-freshness lookup failed, so the first error is discarded
                // and only this call's failure, if any, is reported.
                mediaRepository.getMedia(
                    mediaId = request.mediaId,
                    freshness = Duration.INFINITE,
                )
            }
            .map { media ->
                media to mediaContentRepository.getMediaContent(media)
            }
            .map { (media, mediaContent) ->
                Response.Success(
                    media = media,
                    mediaContent = mediaContent,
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
