/*
 * Models a course's content, media, translations, stats and offline and sync times as a data
 * class, with nested types for external content, stats and skills.
 */
package com.m360.mobile.course.core.entity

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

data class Course(
    val id: Id<Course>,
    val companyId: Id<Company>,
    val authorId: Id<User>?,
    val name: String,
    val description: String,
    val mainMediaId: String?,
    val elements: List<CourseElementSummary>,
    val externalContent: ExternalContent?,
    val isScorm: Boolean,
    val isScormMobileFriendly: Boolean,
    val duration: TrainingDuration?,
    val stats: Stats?,
    val skills: List<Skill>,
    val offlinedAt: Timestamp?,
    val isSocialEnabled: Boolean,
    val canBeOffline: Boolean,
    val currentLanguage: String,
    val defaultLanguage: String,
    val availableTranslations: List<String>,
    val syncedAt: Timestamp,
) {
    /**
     * Puts the default language first, then the translations, and keeps each code's first
     * occurrence, so default "en" with translations ["fr", "en"] gives ["en", "fr"]; being in the
     * body, it is left out of equals.
     */
    val languages = (listOf(defaultLanguage) + availableTranslations).distinct()

    data class ExternalContent(
        val externalPlatform: String,
        val launchUrl: String,
    )

    /**
     * Unlike the other fields here, these are mutable and each may be null.
     */
    data class Stats(
        var success: Double?,
        var views: Int?,
        var medianTime: Double?,
    )

    data class Skill(
        val id: String,
    )
}
