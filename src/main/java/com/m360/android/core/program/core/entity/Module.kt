/*
 * Holds one program module's data as a Kotlin data class whose fields all have defaults, so any
 * subset can be given by name; equality, hashing and copy() come from the data class.
 */
package com.m360.android.core.program.core.entity

import org.joda.time.DateTime

/**
 * Durations and minScoreForSuccess default to zero rather than null, so an unset value reads the
 * same as an explicit zero.
 */
data class Module(
        val mode: ApiCourseMode? = null,
        val course: String? = null,
        val type: ApiModuleType? = null,
        val classroomSlotId: String? = null,
        val name: String? = null,
        val description: String? = null,
        val maxDuration: Int = 0,
        val minDuration: Int = 0,
        val minScoreForSuccess: Double = 0.0,
        val startDate: DateTime? = null,
        val endDate: DateTime? = null,
        val canBeOffline: Boolean = false,
        val medias: MutableList<String>? = null,
        val url: String? = null,
        val address: String? = null,
        val geocode: Geocode? = null,
        val message: String? = null,
        val team: MutableList<String>? = null
)
