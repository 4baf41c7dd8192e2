/*
 * Converts between the Realm course entities and the Course domain model in both directions.
 * toModel runs on reads and fills absent text fields with empty strings. toRealm builds a new
 * RealmCourse for upserting and takes the download fields from the caller, since Course carries
 * none. Nested values such as element summaries, stats, skills and external content go through
 * small private converters on each side.
 */
@file:JvmName("RealmCourseDaoKt")

package com.m360.android.core.course.data.realm

import com.m360.android.core.course.data.mapper.toRealm
import com.m360.android.core.course.data.realm.entity.RealmCourse
import com.m360.android.core.course.data.realm.entity.RealmElementSummary
import com.m360.android.core.course.data.realm.entity.RealmExternalContent
import com.m360.android.core.course.data.realm.entity.RealmScormSummary
import com.m360.android.core.course.data.realm.entity.RealmStats
import com.m360.android.core.training.realm.entity.RealmSkill
import com.m360.android.core.utils.realm.RealmString
import com.m360.android.util.toTimestamp
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.course.data.api.toCourseElementType
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import io.realm.RealmList
import java.util.Date
import org.joda.time.DateTime

/**
 * currentLanguage serves only as the fallback for defaultLanguage. The model's own currentLanguage
 * comes from the stored language field.
 */
internal fun RealmCourse.toModel(currentLanguage: String): Course = Course(
    id = id.toId(),
    companyId = companyId.toId(),
    authorId = author?.toId(),
    name = name ?: "",
    description = description ?: "",
    mainMediaId = mainMedia,
    elements = elements.orEmpty().map { it.toModel() },
    externalContent = externalContent?.toModel(),
    isScorm = scormSummary != null,
    isScormMobileFriendly = mobileFriendly,
    duration = courseDurationInMin?.let { TrainingDuration(it.toFloat(), TrainingDuration.Unit.MINUTE) },
    stats = stats?.toModel(),
    skills = skills.orEmpty().map { it.toModel() },
    offlinedAt = offlinedAt?.let { DateTime(it).toTimestamp() },
    isSocialEnabled = socialDiscussion,
    canBeOffline = canBeOffline,
    currentLanguage = language,
    defaultLanguage = defaultLanguage ?: currentLanguage,
    availableTranslations = translations.map { it.value },
    syncedAt = Timestamp(syncedAt),
)

/**
 * collectionStringValue is asserted non-null, so a row without it throws NullPointerException,
 * which getCourse reports as Failure.
 */
private fun RealmElementSummary.toModel() = CourseElementSummary(
    id = id.toId(),
    type = collectionStringValue!!.toCourseElementType(),
    name = name
)

private fun RealmExternalContent.toModel() = Course.ExternalContent(
    externalPlatform,
    url,
)

private fun RealmStats.toModel() = Course.Stats(
    success = success,
    views = views,
    medianTime = medianTime,
)

private fun RealmSkill.toModel() = Course.Skill(
    id = id ?: "",
)

/**
 * isScorm is stored only as the presence of an empty RealmScormSummary. Duration is truncated to
 * an Int, so 12.7 is stored as 12 and read back as 12 minutes. downloadedBy is assigned after
 * construction because the constructor call does not take it.
 */
internal fun Course.toRealm(
    downloaded: Boolean,
    downloadedBy: RealmList<RealmString>?
): RealmCourse = RealmCourse(
    id = id.raw,
    companyId = companyId.raw,
    elements = RealmList<RealmElementSummary>().apply {
        elements.forEach { add(it.toRealm()) }
    },
    stats = stats?.toRealm(),
    offlinedAt = offlinedAt?.milliseconds?.let { Date(it) },
    author = authorId?.raw,
    name = name,
    skills = RealmList<RealmSkill>().apply {
        skills.forEach { add(it.toRealm()) }
    },
    externalContent = externalContent?.toRealm(),
    mainMedia = mainMediaId,
    description = description,
    socialDiscussion = isSocialEnabled,
    canBeOffline = canBeOffline,
    scormSummary = if (isScorm) RealmScormSummary() else null,
    mobileFriendly = isScormMobileFriendly,
    courseDurationInMin = duration?.value?.toInt(),
    downloaded = downloaded,
    language = currentLanguage,
    defaultLanguage = defaultLanguage,
    translations = RealmList<RealmString>().apply {
        availableTranslations.forEach { add(RealmString(it)) }
    },
    syncedAt = syncedAt.milliseconds,
).also { it.downloadedBy = downloadedBy }

private fun Course.Stats.toRealm() = RealmStats(
    success = success,
    views = views,
    medianTime = medianTime,
)

/**
 * Only the skill id survives the round trip, since the other two arguments are fixed values.
 * toModel turns a null id into an empty string.
 */
private fun Course.Skill.toRealm() = RealmSkill(id, "", 0)

private fun Course.ExternalContent.toRealm() = RealmExternalContent(
    externalPlatform,
    launchUrl,
)
