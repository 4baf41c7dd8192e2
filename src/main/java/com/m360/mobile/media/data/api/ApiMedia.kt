/*
 * JSON shape of a media item. Only _id, type and company are required, and convertedToPDF is false
 * when absent.
 */
package com.m360.mobile.media.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiMedia(
    val _id: String,
    val name: String? = null,
    val type: String,
    val modifiedAt: String? = null,
    val company: String,
    val extension: String? = null,
    val self: String? = null,
    val url: String? = null,
    val startTime: Int? = null,
    val endTime: Int? = null,
    val formats: List<String>? = null,
    val convertedToPDF: Boolean = false,
)
