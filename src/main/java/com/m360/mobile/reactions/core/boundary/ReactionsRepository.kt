/*
 * Declares the suspend operations for reading and changing reactions on course content, and for
 * sending written feedback to a newsfeed or forum. Every call returns an Either that holds either
 * its result or a Throwable. Callers name the target by collection and id, but only like and
 * unlike take the collection as a raw String.
 */
package com.m360.mobile.reactions.core.boundary

import com.m360.mobile.reactions.core.entity.Reaction
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Either

interface ReactionsRepository {
    suspend fun getReaction(reactionId: String): Either<Reaction, Throwable>
    suspend fun getReactions(
        targetCollection: Reactions.TargetCollection,
        targetId: String,
    ): Either<Reactions, Throwable>

    /**
     * Posting needs the course id, while deleting the same reaction identifies it only by target
     * and type.
     */
    suspend fun postReaction(
        courseId: String,
        targetCollection: Reactions.TargetCollection,
        targetId: String,
        reactionType: Reactions.Type,
    ): Either<Unit, Throwable>

    suspend fun deleteReaction(
        targetCollection: Reactions.TargetCollection,
        targetId: String,
        reactionType: Reactions.Type,
    ): Either<Unit, Throwable>

    suspend fun sendFeedbackToNewsfeed(
        targetCollection: Reactions.TargetCollection,
        targetId: String,
        reactionType: Reactions.Type,
        comment: String,
    ): Either<Unit, Throwable>

    suspend fun sendFeedbackToForum(
        targetCollection: Reactions.TargetCollection,
        targetId: String,
        courseId: String,
        sessionId: String?,
        comment: String,
    ): Either<Unit, Throwable>

    suspend fun like(
        targetCollection: String,
        targetId: String,
    ): Either<Unit, Throwable>

    suspend fun unlike(
        targetCollection: String,
        targetId: String,
    ): Either<Unit, Throwable>
}
