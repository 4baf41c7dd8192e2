/*
 * Sends a user's feedback on a reacted-to item by routing on the reaction type to one of two
 * repository calls, then reduces the repository result to a plain Success or Failure. OUTDATED and
 * CONFUSED feedback goes to the forum with course and session context, while IRRELEVANT feedback
 * goes to the newsfeed with the reaction type and logs an analytics event. Repository errors are
 * dropped rather than passed on.
 */
package com.m360.mobile.reactions.core.interactor

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.reactions.analytics.OnRelevanceReactionCommentEvent
import com.m360.mobile.reactions.core.boundary.ReactionsRepository
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Either
import com.m360.mobile.util.getOrDefault

class SendFeedbackInteractor(
    private val reactionsRepository: ReactionsRepository,
    private val analytics: AnalyticsManager,
) {
    suspend fun execute(request: Request): Response {
        return when (request.reactionType) {
            // Any other reaction type returns Failure at once, without touching the repository or
            // analytics.
            Reactions.Type.OUTDATED, Reactions.Type.CONFUSED -> sendFeedbackToForum(request)
            Reactions.Type.IRRELEVANT -> sendFeedbackToNewsfeed(request)
            else -> Response.Failure
        }
    }

    private suspend fun sendFeedbackToForum(request: Request): Response {
        // The reaction type is not passed here, so OUTDATED and CONFUSED reach the forum
        // identically, apart from the comment text.
        return reactionsRepository.sendFeedbackToForum(
            targetCollection = request.targetCollection,
            targetId = request.targetId,
            courseId = request.courseId,
            sessionId = request.sessionId,
            comment = request.comment,
        )
            .map { Response.Success }
            .getOrDefault(Response.Failure)
    }

    private suspend fun sendFeedbackToNewsfeed(request: Request): Response {
        return reactionsRepository.sendFeedbackToNewsfeed(
            targetCollection = request.targetCollection,
            targetId = request.targetId,
            reactionType = request.reactionType,
            comment = request.comment,
        ).map { Response.Success }
            .also { either -> if (either is Either.First) onRelevanceReactionCommentEvent() }
            .getOrDefault(Response.Failure)
    }

    private fun onRelevanceReactionCommentEvent() {
        analytics.logEvent(OnRelevanceReactionCommentEvent())
    }

    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }

    /**
     * sessionId and courseId are read only by the forum route; the newsfeed route ignores them.
     */
    data class Request(
        val targetCollection: Reactions.TargetCollection,
        val targetId: String,
        val reactionType: Reactions.Type,
        val courseId: String,
        val sessionId: String? = null,
        val comment: String
    )
}
