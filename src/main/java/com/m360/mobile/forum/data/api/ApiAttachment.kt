package com.m360.mobile.forum.data.api

import kotlinx.serialization.Serializable

/**
 * A media attached to a post or a reply; only its id is always present.
 */
@Serializable
data class ApiAttachment(
    val _id: String,
    val type: String? = null,
    val company: String? = null,
    val extension: String? = null,
    val self: String? = null,
    val name: String? = null,
)
