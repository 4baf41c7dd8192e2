package com.m360.mobile.forum.data.api

import kotlinx.serialization.Serializable

/**
 * Only _id and author are required; the other keys may be absent.
 */
@Serializable
data class ApiAttachment(
    val _id: String,
    val author: String,
    val company: String? = null,
    val type: String? = null,
    val extension: String? = null,
    val name: String? = null,
    val downloadable: Boolean? = null,
    val url: String? = null,
    val thumbnail: String? = null,
    val self: String? = null,
)
