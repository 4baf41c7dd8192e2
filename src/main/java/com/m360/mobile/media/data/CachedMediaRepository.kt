/*
 * Serves media metadata from a local cache and refreshes it from the network when needed. getMedia
 * tries the DAO with the caller's freshness and the current language. On a miss it fetches from
 * the API, maps the result to the model, keeps the requested id and stores it. If the API also
 * fails, it falls back to the DAO without passing a language. Uploads go straight to the upload
 * API.
 */
package com.m360.mobile.media.data

import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaSource
import com.m360.mobile.media.core.entity.MediaToUpload
import com.m360.mobile.media.data.api.ApiMedia
import com.m360.mobile.media.data.api.ApiMediaSource
import com.m360.mobile.media.data.api.MediaApi
import com.m360.mobile.media.data.api.MediaUploadApi
import com.m360.mobile.media.data.api.toMediaType
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.toId
import kotlin.time.Duration

internal class CachedMediaRepository(
    private val mediaApi: MediaApi,
    private val mediaDao: MediaDao,
    private val mediaUploadApi: MediaUploadApi,
    private val localeRepository: LocaleRepository
) : MediaRepository {

    /**
     * A DAO hit returns at once; the final DAO call runs only after both the cache lookup and the
     * API call failed, and its result, success or error, is returned as is.
     */
    override suspend fun getMedia(mediaId: Id<Media>, freshness: Duration): Either<Media, Throwable> {
        val fetchedMedia = when (val cachedMedia = mediaDao.getMedia(mediaId, freshness, localeRepository.currentLanguage)) {
            is Either.First -> Success(cachedMedia.value)
            is Either.Second -> mediaApi.getMedia(mediaId)
                .mapFirst { media -> withFixedTranslatedId(media.toModel(), mediaId) }
                .also { if (it is Either.First) mediaDao.storeMedia(it.value, localeRepository.currentLanguage) }
        }
        return when (fetchedMedia) {
            is Either.First -> Success(fetchedMedia.value)
            is Either.Second -> mediaDao.getMedia(mediaId, freshness)
        }
    }

    /**
     * INFINITE freshness accepts cached entries of any age, and null is passed instead of the
     * current language.
     */
    override suspend fun getCachedMedia(mediaId: Id<Media>): Either<Media, Throwable> =
        mediaDao.getMedia(mediaId, Duration.INFINITE, language = null)

    override suspend fun uploadMedia(
        media: MediaToUpload,
        source: MediaSource,
        language: String,
        progressListener: suspend (Int) -> Unit
    ): Either<Id<Media>, Throwable> =
        mediaUploadApi.upload(
            media.name,
            media.type.name.lowercase(),
            media.filePath,
            source.toApi(),
            language,
            progressListener
        ).map { it._id.toId() }
}

/**
 * syncedAt is the time of mapping, a missing modifiedAt becomes Timestamp(0), and null formats
 * become an empty list; translatedId starts equal to id.
 */
internal fun ApiMedia.toModel() = Media(
    id = _id.toId(),
    translatedId = _id.toId(),
    name = name,
    mediaType = type.toMediaType(),
    syncedAt = Timestamp.now(),
    modifiedAt = modifiedAt?.let { Timestamp.fromIso8601String(it) } ?: Timestamp(0L),
    companyId = company.toId(),
    extension = extension,
    self = self,
    urlSuffix = url,
    videoStartTime = startTime,
    videoEndTime = endTime,
    videoFormats = formats ?: emptyList(),
    convertedToPdf = convertedToPDF
)

/**
 * If a request for id "a" returns media "b", the result has id "a" and translatedId "b", so it is
 * keyed by the id the caller asked for.
 */
internal fun withFixedTranslatedId(media: Media, mediaId: Id<Media>): Media =
    media.copy(
        id = mediaId,
        translatedId = media.id
    )

/**
 * Maps each collection to its lowercase plural API value.
 */
private fun MediaSource.toApi(): ApiMediaSource =
    ApiMediaSource(
        id,
        when (collection) {
            MediaSource.Collection.User -> ApiMediaSource.Collection.users
            MediaSource.Collection.Group -> ApiMediaSource.Collection.groups
            MediaSource.Collection.Course -> ApiMediaSource.Collection.courses
        }
    )
