/*
 * Keeps Media in the course-element table. getMedia loads the row by id and returns it only when
 * its language matches, or when no language is requested, and when syncedAt is fresh enough. A
 * missing row, a filtered-out row or any thrown error comes back as a Failure. storeMedia writes
 * the mapped row tagged with its language.
 */
package com.m360.mobile.database.media

import com.m360.mobile.database.M360Database
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.data.MediaDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.extensions.isFreshEnough
import java.util.NoSuchElementException
import kotlin.time.Duration

class SqlDelightMediaDao(
    database: M360Database
) : MediaDao {
    private val queries = database.courseElementQueries

    /**
     * executeAsOne throws when no row exists. A failed language or freshness check falls through
     * to the NoSuchElementException, so every miss takes the catch branch.
     */
    override fun getMedia(mediaId: Id<Media>, freshness: Duration, language: String?): Either<Media, Throwable> = try {
        queries.getCourseElement(mediaId.raw)
            .executeAsOne()
            .takeIf { it.language == language || language == null }
            ?.takeIf { it.syncedAt.isFreshEnough(freshness) }
            ?.toModel()
            ?.let { Success(it) }
            ?: throw NoSuchElementException()
    } catch (e: Throwable) {
        Failure(e)
    }

    override fun storeMedia(media: Media, language: String) {
        // Goes through the course-element insert with the caller's language, which getMedia later
        // compares against.
        queries.insert(media.toDbCourseElement(language))
    }
}
