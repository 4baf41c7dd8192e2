/*
 * Serializable reference to one offline course element: its _id plus which of four collections
 * holds it.
 */
package com.m360.mobile.offline.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiOfflineCourseElement(
    val _id: String,
    val collection: Type,
) {
    @Serializable
    enum class Type {
        questions,
        medias,
        sheets,
        polls,
    }
}
