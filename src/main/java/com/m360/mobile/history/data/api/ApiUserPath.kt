/*
 * JSON shape of a path in a user's history; a missing libraryImage decodes as null and a missing
 * progress as 0.
 */
package com.m360.mobile.history.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiUserPath(
    val _id: String,
    val author: String,
    val company: String,
    val libraryImage: String? = null,
    val name: String,
    val progress: Int = 0,
)
