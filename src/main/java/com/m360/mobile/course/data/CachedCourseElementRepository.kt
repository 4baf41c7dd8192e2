/*
 * Resolves course elements by their type. Sheets, polls and questions come first from a local
 * store, then from the network, and then from a second local lookup. Media comes from the media
 * repository and is converted into CourseElement.Media. External content is rejected, and cached
 * lookups never touch the network.
 */
package com.m360.mobile.course.data

import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.api.CourseElementApi
import com.m360.mobile.course.data.database.CourseElementDao
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Either
import com.m360.mobile.util.Either.First
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.toId
import kotlin.time.Duration

internal class CachedCourseElementRepository(
    private val networkSource: CourseElementApi,
    private val localSource: CourseElementDao,
    private val mediaRepository: MediaRepository
) : CourseElementRepository {
    override suspend fun getCourseElement(
        elementType: CourseElement.Type,
        elementId: Id<CourseElement>,
        freshness: Duration
    ): Either<CourseElement, Throwable> = when (elementType) {
        CourseElement.Type.SHEET,
        CourseElement.Type.POLL,
        CourseElement.Type.QUESTION -> get(elementType, elementId, freshness)

        CourseElement.Type.MEDIA -> mediaRepository.getMedia(elementId.toId(), freshness)
            .map { it.toCourseElement() }

        // External content always fails here, and no source is queried.
        CourseElement.Type.EXTERNAL_CONTENT -> Failure(IllegalArgumentException("Can't get external course element"))
    }

    private suspend fun get(
        elementType: CourseElement.Type,
        elementId: Id<CourseElement>,
        freshness: Duration
    ): Either<CourseElement, Throwable> {
        // The first local lookup passes false with the caller's freshness, and only a First ends
        // the call early.
        val localElement = localSource.getCourseElement(elementId, false, freshness)
        if (localElement is First) {
            return Success(localElement.value)
        }
        val networkElement = networkSource.getCourseElement(elementType, elementId)
        if (networkElement is First) {
            // The network result is stored before it is returned, so later lookups can be served
            // locally.
            localSource.storeCourseElement(networkElement.value)
            return Success(networkElement.value)
        }
        // When the network also fails, the local store is asked again with the flag set to true,
        // and its result is returned as is. This includes its error, so the network error is lost.
        return localSource.getCourseElement(elementId, true, freshness)
    }

    /**
     * Checks the local element store first and falls back to cached media, so a media element can
     * also be found by its id.
     */
    override suspend fun getCachedCourseElement(elementId: Id<CourseElement>): Either<CourseElement, Throwable> {
        val cachedElement = getCached(elementId)
        if (cachedElement is First) {
            return Success(cachedElement.value)
        }
        return mediaRepository.getCachedMedia(elementId.toId())
            .map { it.toCourseElement() }
    }

    private suspend fun getCached(elementId: Id<CourseElement>): Either<CourseElement, Throwable> {
        // Duration.INFINITE means the age of the entry never causes a miss here.
        return localSource.getCourseElement(elementId, true, Duration.INFINITE)
    }
}

/**
 * Fields are passed in order, and a null translatedId stays null.
 */
private fun Media.toCourseElement() = CourseElement.Media(
    id.toId(),
    translatedId?.toId(),
    name,
    mediaType,
    syncedAt
)
