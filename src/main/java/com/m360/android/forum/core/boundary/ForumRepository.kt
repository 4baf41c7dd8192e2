/*
 * Declares the forum data source the interactors call. Both operations suspend, and they report
 * failure as the Throwable side of Either instead of throwing. getForum's Forum pairs the mapped
 * comments with a nullable advised group id.
 */
package com.m360.android.forum.core.boundary

import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.mobile.util.Either

/** The comments written on an element (a course element, a post...), and writing one. */
interface ForumRepository {

    /** The comments of the element, each with its replies, and the group advised for a new comment. */
    suspend fun getForum(
        collectionType: ApiPostCollectionType,
        collectionId: String,
        postId: String? = null,
    ): Either<Forum, Throwable>

    /** Posts a comment on a course element; answers the new post's id. */
    suspend fun postCommentToCourseElement(
        courseId: String,
        programSessionId: String?,
        elementId: String,
        collectionType: ApiPostCollectionType,
        comment: String,
    ): Either<String, Throwable>

    /**
     * bestGroupId is null when the backend's answer carries no best group.
     */
    data class Forum(
        val comments: List<Comment>,
        val bestGroupId: String?,
    )
}
