/*
 * Holds a required group id and a name defaulting to empty when absent.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBestGroup(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String = "",
)
