/*
 * JSON shape of user statistics: courses, attempts, program sessions and nested per-session stats.
 * Every list and map defaults to empty when absent.
 */
package com.m360.mobile.history.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiUserStats(
    val courses: List<Course> = emptyList(),
    val attempts: List<Attempt> = emptyList(),
    val programSessions: List<ProgramSession> = emptyList(),
    val userStatsByProgramSession: Map<String, Map<String, UserStat>> = emptyMap(),
) {
    /**
     * mobileFriendly may be absent, and then decodes as null.
     */
    @Serializable
    data class Course(
        val _id: String,
        val name: String,
        val company: String,
        val author: String,
        val mobileFriendly: Boolean? = null,
    )

    /**
     * An attempt names its course by id. programSession, progress and modifiedAt may each be
     * absent and then decode as null.
     */
    @Serializable
    data class Attempt(
        val course: String,
        val programSession: String? = null,
        val progress: Int? = null,
        val modifiedAt: String? = null,
    )

    /**
     * userProgress holds each user's progress percent in the session, by user id.
     */
    @Serializable
    data class ProgramSession(
        val _id: String,
        val name: String,
        val company: String,
        val author: String,
        val userProgress: Map<String, Int> = emptyMap(),
    )

    /**
     * Holds only lastActivity, a string that may be absent.
     */
    @Serializable
    data class UserStat(
        val lastActivity: String? = null,
    )
}
