/*
 * Caches course elements in a SQLDelight table, tagging each row with the language current at
 * write time. A read succeeds only if the row exists, its language matches or is ignored, and its
 * sync time is fresh enough; any error becomes a Failure.
 */
package com.m360.mobile.database.course

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.database.CourseElementDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.extensions.isFreshEnough
import kotlin.time.Duration

internal class SqlDelightCourseElementDao(
    database: M360Database,
    private val localeRepository: LocaleRepository
) : CourseElementDao {
    private val queries = database.courseElementQueries
    override suspend fun getCourseElement(
        elementId: Id<CourseElement>,
        ignoreLang: Boolean,
        freshness: Duration
    ): Either<CourseElement, Throwable> =
        try {
            // executeAsOne throws when no row exists, and a wrong-language or stale row is turned
            // into NoSuchElementException, so every miss reaches the catch.
            Success(
                queries.getCourseElement(elementId.raw)
                    .executeAsOne()
                    .takeIf { it.language == localeRepository.currentLanguage || ignoreLang }
                    ?.takeIf { it.syncedAt.isFreshEnough(freshness) }
                    ?.toModel()
                    ?: throw NoSuchElementException()
            )
        } catch (e: Throwable) {
            Failure(e)
        }

    override suspend fun storeCourseElement(element: CourseElement) {
        // The stored language is what getCourseElement later compares against.
        queries.insert(element.toDbCourseElement(localeRepository.currentLanguage))
    }
}
