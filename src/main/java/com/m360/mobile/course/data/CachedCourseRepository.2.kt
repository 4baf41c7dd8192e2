package com.m360.mobile.course.data

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.course.data.api.ApiCourse
import com.m360.mobile.course.data.api.ApiCourseExternalContent
import com.m360.mobile.course.data.api.toCourseElementType
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.reportFailure
import com.m360.mobile.util.toId

private const val GET_COURSE_BATCH_SIZE = 10

/**
 * Maps an API course into the domain model, stamping updatedAt with the current time so each
 * conversion counts as a fresh fetch.
 */
internal fun ApiCourse.toModel(currentLanguage: String): Course {
    val translationLanguage = getCurrentLanguage(this, currentLanguage)
    // Only published translations are listed; the source language comes first when present, with
    // no deduplication.
    val languages = listOfNotNull(
        sourceLang,
    ).plus(translationsLangs.orEmpty().filter { it.published }.map { it.lang })
    // A course without a default language takes the caller's language as its default.
    val courseLanguage = defaultLang ?: currentLanguage
    return Course(
        id = Id(_id),
        companyId = company._id.toId(),
        description = description ?: "",
        duration = courseDuration?.let { TrainingDuration(it, TrainingDuration.Unit.MINUTE) },
        authorId = author?.toId(),
        name = name,
        mainMedia = mainMedia,
        elementsReferences = elements.mapNotNull { it.toModel() },
        isScorm = scorm != null,
        isMobileFriendly = mobileFriendly,
        externalContent = externalContent?.toModel(),
        stats = stats?.toModel(),
        skills = skills.orEmpty().map { it.toModel() },
        offlinedAt = if (offlinedAt != null) Timestamp.fromIso8601String(iso8601String = offlinedAt) else null,
        canHaveSocialReactions = !socialDiscussionDisabled,
        isFollowed = canBeOffline,
        currentLanguage = translationLanguage,
        defaultLanguage = courseLanguage,
        languages = languages,
        updatedAt = Timestamp.now(),
    )
}

// Falls back to the default language when the selected one is neither the default,
// the source nor a published translation of the course.
private fun getCurrentLanguage(
    course: ApiCourse,
    lang: String,
): String {
    return if (course.defaultLang != lang && course.sourceLang != lang && !course.translationsLangs.orEmpty().any {
            it.published &&
                it.lang == lang
        }
    ) {
        // With no default language this yields an empty string rather than the requested language.
        course.defaultLang ?: ""
    } else {
        lang
    }
}

/**
 * The mobile launch URL wins over the generic one whenever the API supplies it.
 */
fun ApiCourseExternalContent.toModel() = Course.ExternalContent(
    platform = externalPlatform,
    launchUrl = mobileLaunchUrl ?: launchUrl,
)

/**
 * Returns null for an element whose collection name is unrecognised or whose conversion throws,
 * after reporting the failure, so one bad element drops out of the list instead of failing the
 * whole course.
 */
private fun ApiCourse.ElementSummary.toModel(): CourseElementSummary? {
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
