package com.m360.android.forum.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's answer to a published reply: the new reply's id. */
@JsonClass(generateAdapter = true)
data class ReplyResponse(@Json(name = "_id") val id: String)
