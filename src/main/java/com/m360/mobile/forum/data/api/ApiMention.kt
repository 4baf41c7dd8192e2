package com.m360.mobile.forum.data.api

import kotlinx.serialization.Serializable

/**
 * disabled defaults to false, so a payload without that key still deserializes.
 */
@Serializable
data class ApiMention(
    val _id: String,
    val collection: String,
    val disabled: Boolean = false,
) {
    /**
     * Known collection values; collection is a plain String, so other values still parse.
     */
    companion object {
        const val COLLECTION_USERS = "users"
        const val COLLECTION_GROUPS = "groups"
    }
}
