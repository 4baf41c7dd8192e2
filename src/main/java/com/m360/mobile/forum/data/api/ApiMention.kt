/*
 * Deserializes a mention and maps it to the core Mention, keeping its id and disabled flag.
 */
package com.m360.mobile.forum.data.api

import com.m360.mobile.forum.core.entity.Mention
import kotlinx.serialization.Serializable

@Serializable
data class ApiMention(
    val _id: String,
    val collection: String,
    val disabled: Boolean = false,
) {
    companion object {
        const val COLLECTION_USERS = "users"
        const val COLLECTION_GROUPS = "groups"
    }
}

/**
 * Only the "groups" collection yields isGroup true; "users" or any unknown collection maps to
 * false.
 */
fun ApiMention.toModel() = Mention(
    id = _id,
    isGroup = collection == ApiMention.COLLECTION_GROUPS,
    disabled = disabled,
)
