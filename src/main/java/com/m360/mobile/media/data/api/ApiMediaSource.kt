/*
 * Serializable reference to a user, group or course by id; lowercase constants serialize under
 * their own names.
 */
package com.m360.mobile.media.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiMediaSource(
    val _id: String,
    val collection: Collection,
) {
    enum class Collection {
        users,
        groups,
        courses,
    }
}
