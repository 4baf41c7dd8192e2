package com.m360.mobile.path.core.interactor

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * Only id, title and author come from the step, and the step id is rewrapped as a course id. The
 * other fields are empty placeholders, and createdAt is the epoch.
 */
internal fun Path.Step.toCourse(companyId: Id<Company>) = Course(
    id = Id(id),
    companyId = companyId,
    authorId = authorId,
    title = name,
    description = "",
    categoryId = "",
    sections = emptyList(),
    imageUrl = null,
    userEnrolled = false,
    userAbleToEdit = false,
    versionId = null,
    url = null,
    skills = emptyList(),
    createdAt = Timestamp(0L),
    isUserMandatory = false,
    isMultiSessions = false,
    registrationStatusDebug = "",
    registrationStatusTextDebug = "",
    sessions = emptyList(),
    lastUpdate = Timestamp.now(),
)
