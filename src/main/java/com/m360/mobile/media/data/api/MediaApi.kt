/*
 * Fetches one media record through Ktor and returns Either rather than letting errors propagate.
 */
package com.m360.mobile.media.data.api

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get

internal class MediaApi(private val client: HttpClient) {
    suspend fun getMedia(mediaId: Id<Media>): Either<ApiMedia, Throwable> {
        return try {
            // The raw id is put straight into the path, and the body is decoded into ApiMedia.
            Success(client.get<ApiMedia>("medias/${mediaId.raw}"))
        } catch (t: Throwable) {
            // Catching Throwable turns any request or decoding error, including coroutine
            // cancellation, into Failure.
            Failure(t)
        }
    }
}
