/*
 * Reads a group's pinned post and pins or unpins a post by id, with errors on the Either's Failure
 * side.
 */
package com.m360.mobile.pin.core.boundary

import com.m360.mobile.util.Either

interface PinFeedRepository {
    /**
     * The id of the post pinned in the group, or null when none is.
     */
    suspend fun getPinnedPost(groupId: String): Either<String?, Throwable>

    suspend fun pinPost(postId: String): Either<Unit, Throwable>

    suspend fun unpinPost(postId: String): Either<Unit, Throwable>
}
