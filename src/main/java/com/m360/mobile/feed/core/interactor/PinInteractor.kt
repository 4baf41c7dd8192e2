/*
 * Pins a post in its target after checking which post is pinned there now. With none pinned, it
 * pins directly. With one pinned, it either unpins that post and then pins when unpinIfNeeded is
 * set, or returns NeedsConfirmation with the pinned id so the caller can ask and retry. Every
 * repository failure is turned into an M360Error, reported and returned as Failure.
 */
package com.m360.mobile.feed.core.interactor

import com.m360.mobile.feed.core.entity.fat.PostFatFeedItem
import com.m360.mobile.pin.core.boundary.PinFeedRepository
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

class PinInteractor(
    private val pinFeedRepository: PinFeedRepository,
) {

    suspend fun execute(request: Request): Response =
        pinFeedRepository.getPinnedPost(request.post.targetId).fold(
            onFirst = { postId ->
                when {
                    postId == null -> pinOrFail(request.post.id)
                    // If unpinning fails, pinning is not attempted.
                    request.unpinIfNeeded -> pinFeedRepository.unpinPost(postId).fold(
                        onFirst = { pinOrFail(request.post.id) },
                        onSecond = ::fail,
                    )

                    // Another post is already pinned: the caller has to confirm replacing it
                    else -> Response.NeedsConfirmation(postId)
                }
            },
            onSecond = ::fail,
        )

    private suspend fun pinOrFail(postId: String) = pinFeedRepository.pinPost(postId).fold(
        onFirst = { Response.Success },
        onSecond = ::fail,
    )

    private fun fail(error: Throwable): Response.Failure {
        return error.toM360Error().also(M360Error::report).run(Response::Failure)
    }

    data class Request(
        val post: PostFatFeedItem,
        val unpinIfNeeded: Boolean,
    )

    sealed class Response {
        object Success : Response()
        data class NeedsConfirmation(val currentPinnedPostId: String) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
