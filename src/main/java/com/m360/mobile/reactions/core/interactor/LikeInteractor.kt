/*
 * Sends a like for one target through the repository and turns the outcome into a two-case
 * Response: Success, or Failure carrying the Throwable.
 */
package com.m360.mobile.reactions.core.interactor

import com.m360.mobile.reactions.core.boundary.ReactionsRepository
import com.m360.mobile.util.getFirstOrElse

class LikeInteractor(
    private val reactionsRepository: ReactionsRepository
) {

    companion object {
        const val TARGET_COMMENT = "posts"
        const val TARGET_REPLY = "replies"
    }

    data class Request(
        val targetCollection: String,
        val targetId: String
    )

    sealed class Response {

        object Success : Response()

        data class Failure(val exception: Throwable) : Response()
    }

    suspend fun execute(request: Request): Response {
        // The cast widens Success to Response so that the fallback branch can return Failure from
        // the same chain.
        return reactionsRepository.like(request.targetCollection, request.targetId)
            .map { Response.Success as Response }
            .getFirstOrElse { Response.Failure(it) }
    }

}
