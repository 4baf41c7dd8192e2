/*
 * Removes a like from a target through the repository, turning the result into Success or a
 * Failure that keeps the thrown error for the caller.
 */
package com.m360.mobile.reactions.core.interactor

import com.m360.mobile.reactions.core.boundary.ReactionsRepository

class UnlikeInteractor(
    private val reactionsRepository: ReactionsRepository,
) {
    companion object {
        const val TARGET_REPLY = "replies"
        const val TARGET_COMMENT = "posts"
    }

    suspend fun execute(request: Request): Response {
        return with(request) {
            reactionsRepository.unlike(targetCollection = targetCollection, targetId = targetId)
                .map { Response.Success }
                .fold({ it }) { throwable -> Response.Failure(throwable) }
        }
    }

    sealed class Response {
        object Success : Response()
        data class Failure(val exception: Throwable) : Response()
    }

    data class Request(
        val targetCollection: String,
        val targetId: String,
    )
}
