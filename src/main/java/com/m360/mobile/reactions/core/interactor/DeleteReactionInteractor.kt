/*
 * Deletes one reaction type on one target through the repository. The repository's Either is
 * folded into a sealed Response: Success with no data, or Failure with the Throwable. Callers can
 * therefore match on Response without handling an Either.
 */
package com.m360.mobile.reactions.core.interactor

import com.m360.mobile.reactions.core.boundary.ReactionsRepository
import com.m360.mobile.reactions.core.entity.Reactions

class DeleteReactionInteractor(
    private val reactionsRepository: ReactionsRepository,
) {
    data class Request(
        val targetCollection: Reactions.TargetCollection,
        val targetId: String,
        val type: Reactions.Type,
    )

    sealed class Response {
        object Success : Response()
        data class Failure(val exception: Throwable) : Response()
    }

    suspend fun execute(request: Request): Response {
        return reactionsRepository.deleteReaction(request.targetCollection, request.targetId, request.type)
            .fold({ Response.Success }) { Response.Failure(it) }
    }
}
