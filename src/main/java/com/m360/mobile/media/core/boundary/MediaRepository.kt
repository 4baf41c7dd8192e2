/*
 * Fetches media metadata, either within a freshness limit or from cache only, and uploads new
 * media, returning its id.
 */
package com.m360.mobile.media.core.boundary

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaSource
import com.m360.mobile.media.core.entity.MediaToUpload
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface MediaRepository {
    suspend fun getMedia(mediaId: Id<Media>, freshness: Duration): Either<Media, Throwable>

    suspend fun getCachedMedia(mediaId: Id<Media>): Either<Media, Throwable>

    /**
     * Progress reaches the suspending Int callback, a no-op by default; success yields the new
     * media's id.
     */
    suspend fun uploadMedia(
        media: MediaToUpload,
        source: MediaSource,
        language: String,
        progressListener: suspend (Int) -> Unit = {},
    ): Either<Id<Media>, Throwable>
}
