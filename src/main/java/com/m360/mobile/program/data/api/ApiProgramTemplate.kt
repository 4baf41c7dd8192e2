/*
 * JSON shape of a program template with an optional duration; its unit text must match one of the
 * lowercase enum names exactly.
 */
package com.m360.mobile.program.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiProgramTemplate(
    val _id: String,
    val name: String,
    val author: String? = null,
    val company: String,
    val duration: Duration? = null,
) {
    @Serializable
    data class Duration(
        val value: Float,
        val unit: Unit,
    ) {
        enum class Unit { month, week, day, hour, minute }
    }
}
