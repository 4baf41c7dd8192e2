/*
 * Serializable like summary in which collection and likers default to empty when the payload omits
 * them.
 */
package com.m360.mobile.reactions.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiLikes(
    val _id: String,
    val reactorCount: Int,
    val status: Boolean,
    val collection: String = "",
    val likers: List<String> = listOf(),
)
