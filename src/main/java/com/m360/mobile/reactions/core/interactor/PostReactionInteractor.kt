/*
 * Posts a reaction of a given type to a target within a course through the repository, and maps
 * the result to Success or to a Failure holding the error. Before that mapping finishes, onFirst
 * logs an analytics event for the reaction, with an origin derived from the target collection.
 */
package com.m360.mobile.reactions.core.interactor

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.reactions.analytics.OnReactionEvent
import com.m360.mobile.reactions.core.boundary.ReactionsRepository
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.getFirstOrElse

class PostReactionInteractor(
    private val reactionsRepository: ReactionsRepository,
    private val analytics: AnalyticsManager,
) {
    data class Request(
        val targetCollection: Reactions.TargetCollection,
        val targetId: String,
        val reactionType: Reactions.Type,
        val courseId: String,
    )

    sealed class Response {
        object Success : Response()

        data class Failure(val exception: Throwable) : Response()
    }

    suspend fun execute(request: Request): Response {
        return reactionsRepository.postReaction(
            courseId = request.courseId,
            targetCollection = request.targetCollection,
            targetId = request.targetId,
            reactionType = request.reactionType,
        ).map { Response.Success as Response }
            .onFirst {
                onReactionEvent(
                    reactionType = request.reactionType,
                    targetCollection = request.targetCollection,
                )
            }
            .getFirstOrElse { Response.Failure(it) }
    }

    private fun onReactionEvent(
        reactionType: Reactions.Type,
        targetCollection: Reactions.TargetCollection,
    ) {
        // The event carries the reaction type unchanged and an origin taken from the collection;
        // neither the target id nor the course id is included.
        analytics.logEvent(OnReactionEvent(
            reactionType = reactionType,
            origin = targetCollection.toReactionOrigin()
        ))
    }

    private fun Reactions.TargetCollection.toReactionOrigin()
        = when (this) {
            Reactions.TargetCollection.COURSE -> OnReactionEvent.Origin.COURSES
            else -> OnReactionEvent.Origin.ACTIVITIES

    }
}
