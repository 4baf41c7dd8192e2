/*
 * Moshi models for the shared-mode endpoints: the visible content (courses, sessions, groups and
 * user ids), the users allowed on shared devices, and the full id lists. Each @Json name is the
 * wire key, so sessions is read from "programSessions" and bcrypt from "crypt". In the classes
 * that have generated adapters, an absent list key decodes to an empty list and a missing nullable
 * field decodes to null.
 */
package com.m360.android.core.offline.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/** GET offline/visible: what the company shares on its devices. */
@JsonClass(generateAdapter = true)
data class ApiSharedModeContents(
    @Json(name = "courses")
    val courses: List<ApiSharedModeCourse> = emptyList(),
    @Json(name = "userIds")
    val userIds: List<String> = emptyList(),
    @Json(name = "groups")
    val groups: List<ApiSharedModeGroup> = emptyList(),
    @Json(name = "programSessions")
    val sessions: List<ApiSharedModeSession> = emptyList(),
)

/**
 * _id has no default, so a course without it makes the generated adapter fail the whole decode.
 */
@JsonClass(generateAdapter = true)
data class ApiSharedModeCourse(
    @Json(name = "_id")
    val id: String,
    @Json(name = "offlinedAt")
    val offlinedAt: DateTime? = null,
    @Json(name = "groups")
    val groups: List<String> = emptyList(),
)

/**
 * A session uses the same keys as a course, plus the users list.
 */
data class ApiSharedModeSession(
    @Json(name = "_id")
    val id: String,
    @Json(name = "users")
    val users: List<String> = emptyList(),
    @Json(name = "offlinedAt")
    val offlinedAt: DateTime? = null,
    @Json(name = "groups")
    val groups: List<String> = emptyList(),
)

data class ApiSharedModeGroup(
    @Json(name = "_id")
    val id: String,
)

/** A user who may sign in on a shared device. */
@JsonClass(generateAdapter = true)
data class ApiSharedModeUser(
    @Json(name = "_id")
    val id: String,
    @Json(name = "mail")
    val mail: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "crypt")
    val bcrypt: String? = null,
    @Json(name = "groupIds")
    val groups: List<String> = emptyList(),
    @Json(name = "hashVersion")
    val hashVersion: Int? = null,
)

/** GET offline/allIds: the ids of every shared session and course. */
data class ApiSharedModeIds(
    @Json(name = "programSessions")
    val sessionIds: List<String> = emptyList(),
    @Json(name = "courses")
    val courseIds: List<String> = emptyList(),
)
