package com.m360.mobile.database.course

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.database.attempt.DbCourseElementSummary
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId

/**
 * Element order in content follows the order of courseElementSummaries; a null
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
    content = courseElementSummaries.map(DbCourseElementSummary::toModel),
    externalContent = mapExternalContent(),
    isScorm = isScorm,
    isScormMobileFriendly = isScormMobileFriendly,
    duration = mapDuration(),
    stats = Course.Stats(
        successRate = statsSuccess,
        displays = statsViews,
        medianTime = statsMedianTime,
    ),
    skills = skills.map { Course.Skill(name = it) },
    offlinedAt = offlinedAt?.let(::Timestamp),
    isSocialEnabled = isSocialEnabled,
    canBeOffline = canBeOffline,
    currentLanguage = currentLanguage,
    defaultLanguage = defaultLanguage,
    availableTranslations = availableTranslations ?: emptyList(),
    syncedAt = syncedAt.let(::Timestamp),
)

/**
 * valueOf throws IllegalArgumentException if the stored type matches no CourseElement.Type
 * constant.
 */
private fun DbCourseElementSummary.toModel() = CourseElementSummary(
    id.toId(),
    type = CourseElement.Type.valueOf(type),
    name = name,
)

// External content is only present when both the platform and the launch URL are stored.
private fun DbCourse.mapExternalContent(): Course.ExternalContent? {
    // Copied into locals so the null checks smart-cast them to non-null types.
    val platform = externalContentPlatform
    val launchUrl = externalContentLaunchUrl
    return if (platform != null && launchUrl != null) {
        Course.ExternalContent(platform = platform, launchUrl = launchUrl)
    } else {
        null
    }
}

// A duration is only present when both the value and the unit are stored.
private fun DbCourse.mapDuration(): TrainingDuration? {
    val value = durationValue
    val unit = durationUnit
    return if (value != null && unit != null) {
        // The stored unit must match a TrainingDuration.Unit constant name exactly, or valueOf
        // throws.
        TrainingDuration(value = value.toFloat(), unit = TrainingDuration.Unit.valueOf(unit))
    } else {
        null
    }
}
