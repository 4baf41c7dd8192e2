package com.m360.android.forum.ui.createpost.model

import com.m360.android.forum.data.api.entity.ApiPostCollectionType

/**
 * Where a post is written: on targetId of collectionType (null: the main feed, in the group chosen),
 * within a course and a program session when it comments one of their elements.
 */
data class CreatePostParams(
    val collectionType: ApiPostCollectionType,
    val targetId: String?,
    val courseId: String?,
    val programId: String?,
)
