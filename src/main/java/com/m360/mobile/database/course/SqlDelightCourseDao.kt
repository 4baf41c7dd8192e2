package com.m360.mobile.database.course

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.course.data.database.CourseDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.database.attempt.DbCourseElementSummary
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.extensions.isFreshEnough
import kotlin.time.Duration

class SqlDelightCourseDao(
    database: M360Database,
    private val localeRepository: LocaleRepository
) : CourseDao {

    private val queries = database.courseQueries
    private val elementSummaryQueries = database.courseElementSummaryQueries

    override suspend fun getCourse(
        courseId: Id<Course>,
        currentLanguage: String,
        ignoreLang: Boolean,
        freshness: Duration
    ): Either<Course, Throwable> {
        return try {
            // The row is dropped when its language differs from the current locale, unless
            // ignoreLang is set, or when it is stale.
            val result = queries.getCourse(courseId.raw)
                .executeAsOne()
                .takeIf { course -> course.currentLanguage == localeRepository.getCurrentLanguage() || ignoreLang }
                ?.takeIf { course -> course.syncedAt.isFreshEnough(freshness) }
                .let { course ->
                    val courseElements = elementSummaryQueries
                        .get(course?.elementIds ?: emptyList())
                        .executeAsList()
                    // Summaries are passed as the query returns them, so element order comes from
                    // toModel, not from this lookup.
                    course?.toModel(courseElements)
                }
                ?: throw NoSuchElementException()
            Success(result)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun storeCourse(course: Course): Either<Unit, Throwable> {
        return try {
            // Only element ids are kept on the course row; the summaries go into their own table
            // and are joined back on read.
            queries.insert(
                DbCourse(
                    id = course.id.raw,
                    companyId = course.companyId.raw,
                    authorId = course.authorId?.raw,
                    name = course.name,
                    description = course.description,
                    mainMediaId = course.mainMediaId,
                    elementIds = course.elements.map { it.id.raw },
                    externalPlatform = course.externalContent?.externalPlatform,
                    externalLaunchUrl = course.externalContent?.launchUrl,
                    isScorm = course.isScorm,
                    isScormMobileFriendly = course.isScormMobileFriendly,
                    durationValue = course.duration?.value,
                    durationUnit = course.duration?.unit?.name,
                    statsSuccess = course.stats?.success,
                    statsViews = course.stats?.views,
                    statsMedianTime = course.stats?.medianTime,
                    skillIds = course.skills.map(Course.Skill::id),
                    offlinedAt = course.offlinedAt?.milliseconds,
                    isSocialEnabled = course.isSocialEnabled,
                    canBeOffline = course.canBeOffline,
                    currentLanguage = course.currentLanguage,
                    defaultLanguage = course.defaultLanguage,
                    availableTranslations = course.availableTranslations,
                    syncedAt = course.syncedAt.milliseconds
                )
            )
            // Summaries are written after the course row; if one insert throws, the course row
            // stays stored while Failure is returned.
            storeCourseElementSummaries(course.elements)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    private fun storeCourseElementSummaries(courseElementSummaries: List<CourseElementSummary>) {
        courseElementSummaries.forEach { courseElementSummary ->
            elementSummaryQueries.insert(
                DbCourseElementSummary(
                    id = courseElementSummary.id.raw,
                    type = courseElementSummary.type.name,
                    name = courseElementSummary.name
                )
            )
        }
    }
}
