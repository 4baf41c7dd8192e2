/*
 * Implements PinFeedRepository by delegating each call to PinnedPostApi.
 */
package com.m360.mobile.pin.data

import com.m360.mobile.pin.core.boundary.PinFeedRepository
import com.m360.mobile.pin.data.api.PinnedPostApi
import com.m360.mobile.util.Either

class ApiPinFeedRepository(private val api: PinnedPostApi) : PinFeedRepository {

    /**
     * Only the postId of the response is kept, and it may be null.
     */
    override suspend fun getPinnedPost(groupId: String): Either<String?, Throwable> =
        api.getPinnedPost(groupId).map { it.postId }

    override suspend fun pinPost(postId: String): Either<Unit, Throwable> = api.pinPost(postId)

    override suspend fun unpinPost(postId: String): Either<Unit, Throwable> = api.unpinPost(postId)
}
