/*
 * Serializable upload reply holding only the _id string the API returns.
 */
package com.m360.mobile.media.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiUploadResponse(
    val _id: String,
)
