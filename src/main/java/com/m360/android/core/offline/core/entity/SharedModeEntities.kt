/*
 * Domain model of a company's shared-device content. NetworkSharedModeSource builds it from the
 * API, and the offline mappers write it to Realm and read it back. Sessions and courses carry
 * their group id lists and a nullable offlinedAt. syncedAt records when the content was fetched.
 */
package com.m360.android.core.offline.core.entity

import org.joda.time.DateTime

/**
 * What a company keeps on shared devices: the users who may sign in, the visible sessions, courses
 * and groups, and the ids of every shared session and course.
 */
data class SharedModeContents(
    val companyId: String,
    val visibleUserIds: List<String>,
    val visibleSessions: List<SharedModeSession>,
    val visibleCourses: List<SharedModeCourse>,
    val visibleGroups: List<SharedModeGroup>,
    val allSessionIds: List<String>,
    val allCourseIds: List<String>,
    val syncedAt: DateTime,
)

data class SharedModeSession(
    val id: String,
    val users: List<String>,
    val offlinedAt: DateTime?,
    val groups: List<String>,
)

data class SharedModeCourse(
    val id: String,
    val offlinedAt: DateTime?,
    val groups: List<String>,
)

data class SharedModeGroup(
    val id: String,
)
