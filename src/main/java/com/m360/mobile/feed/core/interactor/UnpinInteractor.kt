/*
 * Unpins a post through the pin repository and turns the outcome into a Success or a Failure
 * holding an M360Error, reporting that error before returning it.
 */
package com.m360.mobile.feed.core.interactor

import com.m360.mobile.pin.core.boundary.PinFeedRepository
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.error.report

class UnpinInteractor(private val pinFeedRepository: PinFeedRepository) {

    suspend fun execute(request: Request): Response {
        // The first side of the Either means the unpin worked, and the second side carries the
        // error.
        return pinFeedRepository.unpinPost(request.postId).fold(
            onFirst = {
                Response.Success
            },
            onSecond = {
                val error = it.toM360Error()
                error.report()
                Response.Failure(error)
            },
        )
    }

    sealed class Response {

        object Success : Response()
        data class Failure(val error: M360Error) : Response()
    }

    data class Request(val postId: String)
}
