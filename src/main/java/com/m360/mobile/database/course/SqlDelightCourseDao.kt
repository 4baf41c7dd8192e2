/*
 * Caches courses and their element summaries in SQLDelight tables and maps the stored rows back to
 * Course models. storeCourse writes the course row, keeping only element ids, then one summary row
 * per element. getCourse loads the course row, filters it by language and age, fetches the
 * summaries for its element ids and joins them with toModel. Optional groups such as external
 * content and duration come back only when all their columns are set. Both DAO methods catch every
 * Throwable and return it as Failure.
 */
package com.m360.mobile.database.course

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.course.data.database.CourseDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.database.attempt.DbCourseElementSummary
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import com.m360.mobile.util.toId
import kotlin.time.Duration

internal class SqlDelightCourseDao(
    database: M360Database,
    private val localeRepository: LocaleRepository
) : CourseDao {

    /**
     * Course rows and element summary rows live in separate tables, linked through the elementIds
     * stored on the course row.
     */
    private val queries = database.courseQueries
    private val elementSummaryQueries = database.courseElementSummaryQueries

    /**
     * Succeeds only when a single row exists for courseId, passes the language check and is fresh
     * enough. Otherwise the executeAsOne error or a NoSuchElementException is returned as Failure.
     */
    override suspend fun getCourse(
        courseId: Id<Course>,
        currentLanguage: String,
        ignoreLang: Boolean,
        freshness: Duration
    ): Either<Course, Throwable> {
        return try {
            // The row is dropped when its language differs from the requested language, unless
            // ignoreLang is set, or when it is stale.
            val result = queries.getCourse(courseId.raw)
                .executeAsOne()
                .takeIf { course -> course.currentLanguage == currentLanguage || ignoreLang }
                ?.takeIf { course -> course.syncedAt.isFreshEnough(freshness) }
                .let { course ->
                    val courseElements = elementSummaryQueries
                        .get(course?.elementIds ?: emptyList())
                        .executeAsList()
                    // When the row was dropped, the summaries were queried with an empty id list
                    // and this yields null, which the elvis below turns into
                    // NoSuchElementException.
                    course?.toModel(courseElements)
                }
                ?: throw NoSuchElementException()
            Success(result)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * The course row keeps only element ids; element names and types go to the summary table, and
     * getCourse needs both to rebuild the elements. Enum values such as the duration unit are
     * stored by name and read back with valueOf.
     */
    override suspend fun storeCourse(course: Course): Either<Unit, Throwable> {
        return try {
            queries.insert(
                DbCourse(
                    id = course.id.raw,
                    companyId = course.companyId.raw,
                    authorId = course.authorId?.raw,
                    name = course.name,
                    description = course.description,
                    mainMediaId = course.mainMediaId,
                    elementIds = course.elements.map { it.id.raw },
                    externalContentPlatform = course.externalContent?.externalPlatform,
                    externalContentLaunchUrl = course.externalContent?.launchUrl,
                    isScorm = course.isScorm,
                    isScormMobileFriendly = course.isScormMobileFriendly,
                    durationValue = course.duration?.value,
                    durationUnit = course.duration?.unit?.name,
                    statsSuccess = course.stats?.success,
                    statsViews = course.stats?.views,
                    statsMedianTime = course.stats?.medianTime,
                    skills = course.skills.map(Course.Skill::id),
                    offlinedAt = course.offlinedAt?.milliseconds,
                    isSocialEnabled = course.isSocialEnabled,
                    canBeOffline = course.canBeOffline,
                    currentLanguage = course.currentLanguage,
                    defaultLanguage = course.defaultLanguage,
                    availableTranslations = course.availableTranslations,
                    syncedAt = course.syncedAt.milliseconds
                )
            )
            // Each element summary is written as its own row keyed by element id, after the course
            // row. An exception from either insert is caught below.
            storeCourseElementSummaries(course.elements)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * The element type is stored as its enum name so that reading can restore it with
     * CourseElement.Type.valueOf.
     */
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

/**
 * Elements follow the order of elementIds, whatever the order of courseElementSummaries; a null
 * availableTranslations becomes an empty list.
 */
fun DbCourse.toModel(
    courseElementSummaries: List<DbCourseElementSummary>
) = Course(
    id = id.toId(),
    companyId = companyId.toId(),
    authorId = authorId?.toId(),
    name = name,
    description = description,
    mainMediaId = mainMediaId,
    elements = courseElementSummaries.sortedBy { elementIds?.indexOf(it.id) }.map(DbCourseElementSummary::toModel),
    externalContent = mapExternalContent(),
    isScorm = isScorm,
    isScormMobileFriendly = isScormMobileFriendly,
    duration = mapDuration(),
    stats = Course.Stats(
        success = statsSuccess,
        views = statsViews,
        medianTime = statsMedianTime,
    ),
    skills = skills.map { Course.Skill(id = it) },
    offlinedAt = offlinedAt?.let(::Timestamp),
    isSocialEnabled = isSocialEnabled,
    canBeOffline = canBeOffline,
    currentLanguage = currentLanguage,
    defaultLanguage = defaultLanguage,
    availableTranslations = availableTranslations ?: emptyList(),
    syncedAt = syncedAt.let(::Timestamp),
)

/**
 * An unknown type name makes valueOf throw IllegalArgumentException, which getCourse returns as
 * Failure.
 */
private fun DbCourseElementSummary.toModel() = CourseElementSummary(
    id.toId(),
    type = CourseElement.Type.valueOf(type),
    name = name,
)

// External content is only present when both the platform and the launch URL are stored.
private fun DbCourse.mapExternalContent(): Course.ExternalContent? {
    val platform = externalContentPlatform
    val launchUrl = externalContentLaunchUrl
    return if (platform != null && launchUrl != null) {
        Course.ExternalContent(externalPlatform = platform, launchUrl = launchUrl)
    } else {
        null
    }
}

// A duration is only present when both the value and the unit are stored.
private fun DbCourse.mapDuration(): TrainingDuration? {
    val value = durationValue
    val unit = durationUnit
    return if (value != null && unit != null) {
        // The value is converted to Float. An unknown unit name makes valueOf throw
        // IllegalArgumentException, which fails the whole getCourse call.
        TrainingDuration(value = value.toFloat(), unit = TrainingDuration.Unit.valueOf(unit))
    } else {
        null
    }
}
