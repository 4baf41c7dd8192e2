/*
 * Moshi request bodies: a list of ids serialized under "ids", and a single id under "_id".
 */
package com.m360.android.core.utils.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Request body holding a list of ids. */
@JsonClass(generateAdapter = true)
data class IdListArguments(
    @Json(name = "ids")
    val ids: Collection<String>,
)

@JsonClass(generateAdapter = true)
data class IdObject(
    @Json(name = "_id")
    val id: String,
)
