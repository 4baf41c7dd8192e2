/*
 * Maps the _id, name, users and nbUsers JSON keys to these properties, using the defaults when a
 * key is absent.
 */
package com.m360.android.search.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSearchResultGroup(
    @Json(name = "_id")
    val id: String,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "users")
    var users: List<String>? = null,

    @Json(name = "nbUsers")
    val nbUsers: Int = 0
)
