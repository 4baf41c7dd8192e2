package com.m360.android.forum.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The group the backend advises the user to publish in. */
@JsonClass(generateAdapter = true)
data class ApiBestGroupForPublishing(@Json(name = "_id") val id: String)
