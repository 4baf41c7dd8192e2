/*
 * Loads courses through two local course stores and the network API, and copies every course
 * fetched from the network into both stores. Cache lookups ask localSource first, then
 * realmSource, passing the requested freshness; if neither returns a course, the course is fetched
 * from the API. API responses are turned into Course models by the toModel mappers at the bottom,
 * which also pick the language to display. getCourses answers cached ids from the stores and
 * fetches only the remaining ids from the network, in concurrent batches.
 */
package com.m360.mobile.course.data

import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.course.data.api.ApiCourse
import com.m360.mobile.course.data.api.ApiCourseExternalContent
import com.m360.mobile.course.data.api.CourseApi
import com.m360.mobile.course.data.api.toCourseElementType
import com.m360.mobile.course.data.database.CourseDao
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.combine
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.isSuccess
import com.m360.mobile.util.reportFailure
import com.m360.mobile.util.toId
import kotlin.time.Duration
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class CachedCourseRepository(
    private val networkSource: CourseApi,
    private val realmSource: CourseDao,
    private val localSource: CourseDao,
    private val localeRepository: LocaleRepository,
) : CourseRepository {

  override suspend fun getCourse(
      courseId: Id<Course>,
      freshness: Duration,
  ): Either<Course, Throwable> {
    // Any Second from the cache (missing, stale or failed) is not returned; it only triggers the
    // network fetch.
    val cachedData = getCourseFromCache(courseId, freshness)
    if (cachedData is Either.First) return Success(cachedData.value)

    return getCourseFromApi(courseId)
  }

  override suspend fun getCachedCourse(courseId: Id<Course>): Either<Course, Throwable> {
    // Infinite freshness also sets ignoreLang to true in getCourseFromCache.
    return getCourseFromCache(courseId, Duration.INFINITE)
  }

  override suspend fun getCourses(
      courseIds: List<Id<Course>>,
      freshness: Duration
  ): Either<Map<Id<Course>, Course>, Throwable> {
    // Ids are looked up in the cache one at a time. Each lookup can fall through to realmSource.
    val cachedData = courseIds.associateWith { id -> getCourseFromCache(id, freshness) }
    val cachedCourses = cachedData.filter { it.value.isSuccess() }

    // For example, with ids [a, b, c] and only a cached, the network is asked for [b, c]. A
    // repeated id appears here once per repetition, and getCoursesFromApi removes the duplicates.
    val missingCourseIds = courseIds - cachedCourses.keys

    val networkData = getCoursesFromApi(missingCourseIds)
    return if (networkData is Either.First) {
      val apiCourses = networkData.value
      val dbCourses = cachedCourses.mapValues { it.value.getOrThrow() }
      // The result holds both cached and fetched courses. If the network part fails, only its
      // error is returned and the cached courses are dropped.
      Either.first(apiCourses + dbCourses)
    } else {
      Either.second((networkData as Either.Second).value)
    }
  }

  private suspend fun getCourseFromCache(
      courseId: Id<Course>,
      freshness: Duration
  ): Either<Course, Throwable> {
    // Both stores receive the same language and freshness arguments.
    val localData =
        localSource.getCourse(
            courseId = courseId,
            currentLanguage = localeRepository.currentLanguage,
            ignoreLang = freshness == Duration.INFINITE,
            freshness = freshness,
        )
    // A hit in localSource stops the lookup, so realmSource is read only on a miss.
    if (localData is Either.First) return Success(localData.value)

    return realmSource.getCourse(
        courseId = courseId,
        currentLanguage = localeRepository.currentLanguage,
        ignoreLang = freshness == Duration.INFINITE,
        freshness = freshness,
    )
  }

  private suspend fun getCourseFromApi(courseId: Id<Course>): Either<Course, Throwable> {
    val result =
        networkSource.getCourse(courseId).map { it.toModel(currentLanguage = localeRepository.currentLanguage) }
    // Failed fetches are returned as they are and never written to either store.
    if (result !is Either.First) return result

    val course = result.value
    // Both stores are written before the successful result is returned. Store outcomes are not
    // checked.
    localSource.storeCourse(course)
    realmSource.storeCourse(course)
    return result
  }

  // Fetches in chunks of 10, each chunk's requests running concurrently
  private suspend fun getCoursesFromApi(
      courseIds: Collection<Id<Course>>,
  ): Either<Map<Id<Course>, Course>, Throwable> = coroutineScope {
    // With 25 distinct ids this makes chunks of 10, 10 and 5. Each chunk is awaited before the
    // next starts, so at most 10 requests run at once. Results are keyed by id before combine
    // merges them into one Either.
    courseIds
        .distinct()
        .chunked(10)
        .flatMap { idsChunk -> idsChunk.map { id -> async { id to getCourseFromApi(id) } }.awaitAll() }
        .toMap()
        .combine()
  }

  override suspend fun getCourseVisibility(courseId: Id<Course>): Either<Boolean, Throwable> {
    // Visibility always comes from the network and is never cached.
    return networkSource.getCourseVisibility(courseId).map { it.isVisible }
  }
}

private const val GET_COURSE_BATCH_SIZE = 10

internal fun ApiCourse.toModel(currentLanguage: String): Course {
    val translationLanguage = getCurrentLanguage(this, currentLanguage)
    // The source language comes first, followed by published translations only. Unpublished
    // translations are never offered.
    val languages = listOfNotNull(
        sourceLang,
    ).plus(translationsLangs.orEmpty().filter { it.published }.map { it.lang })
    // Unlike the language chosen by getCurrentLanguage, the default here falls back to the device
    // language when the course has none.
    val courseLanguage = defaultLang ?: currentLanguage
    return Course(
        id = Id(_id),
        companyId = company._id.toId(),
        description = description ?: "",
        duration = courseDuration?.let { TrainingDuration(it.toFloat(), TrainingDuration.Unit.MINUTE) },
        authorId = author?.toId(),
        name = name,
        mainMediaId = mainMedia,
        elements = elements.mapNotNull { it.toModel() },
        isScorm = scorm != null,
        isScormMobileFriendly = mobileFriendly,
        externalContent = externalContent?.toModel(),
        stats = stats?.toModel(),
        skills = skills.orEmpty().map { it.toModel() },
        offlinedAt = if (offlinedAt != null) Timestamp.fromIso8601String(string = offlinedAt) else null,
        isSocialEnabled = !socialDiscussionDisabled,
        canBeOffline = canBeOffline,
        currentLanguage = translationLanguage,
        defaultLanguage = courseLanguage,
        availableTranslations = languages,
        syncedAt = Timestamp.now(),
    )
}

// Falls back to the default language when the selected one is neither the default,
// the source nor a published translation of the course.
private fun getCurrentLanguage(
    course: ApiCourse,
    lang: String,
): String {
    // With defaultLang "en", sourceLang "fr" and a published "de" translation, "de" stays "de",
    // while "es" becomes "en". If defaultLang is null, the result is an empty string.
    return if (course.defaultLang != lang && course.sourceLang != lang && !course.translationsLangs.orEmpty().any {
            it.published &&
                it.lang == lang
        }
    ) {
        course.defaultLang ?: ""
    } else {
        lang
    }
}

fun ApiCourseExternalContent.toModel() = Course.ExternalContent(
    externalPlatform = externalPlatform,
    launchUrl = mobileLaunchUrl ?: launchUrl,
)

private fun ApiCourse.ElementSummary.toModel(): CourseElementSummary? {
    // Exceptions thrown while converting the id or collection are caught. They are reported
    // through reportFailure and turned into null, so that the caller's mapNotNull skips the
    // element.
    val summary = try {
        Success(
            CourseElementSummary(
                id = _id.toId(),
                name = name,
                type = collection.toCourseElementType(),
            ),
        )
    } catch (e: Throwable) {
        Failure(e)
    }
    return summary.reportFailure().getOrNull()
}

private fun ApiCourse.Stats.toModel() = Course.Stats(
    success = success,
    views = views,
    medianTime = medianTime,
)

private fun ApiCourse.Skill.toModel() = Course.Skill(
    id = _id,
)
