/*
 * Loads one reaction by id and folds the repository's Either into Success with the reaction or
 * Failure with the Throwable, so callers can branch with when.
 */
package com.m360.mobile.reactions.core.interactor

import com.m360.mobile.reactions.core.boundary.ReactionsRepository
import com.m360.mobile.reactions.core.entity.Reaction

class GetReactionInteractor(
    private val reactionsRepository: ReactionsRepository,
) {
    data class Request(val reactionId: String)

    sealed class Response {
        data class Success(val reaction: Reaction) : Response()
        data class Failure(val exception: Throwable) : Response()
    }

    suspend fun execute(request: Request): Response {
        return reactionsRepository.getReaction(request.reactionId)
            .fold({ Response.Success(it) }) { Response.Failure(it) }
    }
}
