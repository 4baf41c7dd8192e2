package com.m360.android.forum.core.entity

import com.m360.android.forum.data.api.entity.ApiPostCollectionType

/** Where the post being written goes: mentions are suggested among the people and groups that can see it. */
data class SuggestionContext(
    val targetId: String,
    val collection: ApiPostCollectionType,
    val courseId: String?,
    val programId: String?,
)
