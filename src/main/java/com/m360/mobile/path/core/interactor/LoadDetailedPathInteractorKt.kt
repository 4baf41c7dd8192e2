package com.m360.mobile.path.core.interactor

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * Only id, name and author come from the step, and the step id is rewrapped as a course id. The
 * other fields are empty placeholders.
 */
internal fun Path.Step.toCourse(companyId: Id<Company>) = Course(
    id = Id(id),
    companyId = companyId,
    authorId = authorId,
    name = name,
    description = "",
    mainMediaId = null,
    elements = emptyList(),
    externalContent = null,
    isScorm = false,
    isScormMobileFriendly = false,
    duration = null,
    stats = null,
    skills = emptyList(),
    offlinedAt = null,
    isSocialEnabled = false,
    canBeOffline = false,
    currentLanguage = "",
    defaultLanguage = "",
    availableTranslations = emptyList(),
    syncedAt = Timestamp.now(),
)
