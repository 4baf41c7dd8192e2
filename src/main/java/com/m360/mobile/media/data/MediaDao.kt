/*
 * Declares fetching a Media by id within a freshness window and optional language, and storing one
 * under a language.
 */
package com.m360.mobile.media.data

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface MediaDao {
    fun getMedia(mediaId: Id<Media>, freshness: Duration, language: String? = null): Either<Media, Throwable>
    fun storeMedia(media: Media, language: String)
}
