/*
 * Adapts the reactions boundary to ReactionsApi by forwarding each override to one API call, with
 * no state beyond the injected API. Domain enums become the strings the API expects: target
 * collections go through getApiName, and reaction types are sent as their enum name in lower case.
 * The two read calls turn the returned API models into entities with toEntity through Either.map.
 * like and unlike take the collection as a raw string and pass it on unchanged.
 */
package com.m360.mobile.reactions.data

import com.m360.mobile.reactions.core.boundary.ReactionsRepository
import com.m360.mobile.reactions.core.entity.Reaction
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.reactions.data.api.ApiReaction
import com.m360.mobile.reactions.data.api.ApiReactions
import com.m360.mobile.reactions.data.api.ReactionsApi
import com.m360.mobile.reactions.data.api.toEntity
import com.m360.mobile.util.Either

class ApiReactionsRepository(
    private val reactionsApi: ReactionsApi,
) : ReactionsRepository {
    /**
     * Failures from the API pass through map untouched, and only a successful ApiReaction is
     * converted.
     */
    override suspend fun getReaction(reactionId: String): Either<Reaction, Throwable> =
        reactionsApi.getReaction(reactionId).map { it.toEntity() }

    override suspend fun getReactions(
        targetCollection: Reactions.TargetCollection,
        targetId: String
    ): Either<Reactions, Throwable> {
        return reactionsApi.getReactions(
            targetCollection = targetCollection.getApiName(),
            targetId = targetId
        ).map { it.toEntity() }
    }

    override suspend fun postReaction(
        courseId: String,
        targetCollection: Reactions.TargetCollection,
        targetId: String,
        reactionType: Reactions.Type
    ): Either<Unit, Throwable> {
        // courseId goes only to posting; deleting a reaction identifies it by collection, target
        // and type alone.
        return reactionsApi.postReaction(
            courseId = courseId,
            targetCollection = targetCollection.getApiName(),
            targetId = targetId,
            reaction = reactionType.name.lowercase()
        )
    }

    override suspend fun deleteReaction(
        targetCollection: Reactions.TargetCollection,
        targetId: String,
        reactionType: Reactions.Type
    ): Either<Unit, Throwable> {
        return reactionsApi.deleteReaction(
            targetCollection = targetCollection.getApiName(),
            targetId = targetId,
            reaction = reactionType.name.lowercase()
        )
    }

    override suspend fun like(
        targetCollection: String,
        targetId: String
    ): Either<Unit, Throwable> {
        // The collection skips getApiName, so callers must already supply the API's plural name,
        // such as "sheets".
        return reactionsApi.like(targetCollection, targetId)
    }

    override suspend fun unlike(
        targetCollection: String,
        targetId: String
    ): Either<Unit, Throwable> {
        return reactionsApi.unlike(targetCollection, targetId)
    }

    override suspend fun sendFeedbackToForum(
        targetCollection: Reactions.TargetCollection,
        targetId: String,
        courseId: String,
        sessionId: String?,
        comment: String
    ): Either<Unit, Throwable> = reactionsApi.sendFeedbackToForum(
        courseId = courseId,
        sessionId = sessionId,
        elementId = targetId,
        collectionType = targetCollection.getApiName(),
        comment = comment
    )

    override suspend fun sendFeedbackToNewsfeed(
        targetCollection: Reactions.TargetCollection,
        targetId: String,
        reactionType: Reactions.Type,
        comment: String
    ): Either<Unit, Throwable> = reactionsApi.sendFeedbackToNewsfeed(
        targetCollection = targetCollection.getApiName(),
        targetId = targetId,
        reaction = reactionType.name.lowercase(),
        comment = comment
    )

}

/**
 * The when has no else branch, so adding a TargetCollection constant will not compile until it is
 * mapped here.
 */
fun Reactions.TargetCollection.getApiName(): String {
    return when (this) {
        Reactions.TargetCollection.SHEET -> "sheets"
        Reactions.TargetCollection.MEDIA -> "medias"
        Reactions.TargetCollection.QUESTION -> "questions"
        Reactions.TargetCollection.POLL -> "polls"
        // This name is camel-cased, not lower-cased like the others, so it cannot be derived from
        // the enum name.
        Reactions.TargetCollection.EXTERNAL_CONTENT -> "externalContents"
        Reactions.TargetCollection.COURSE -> "courses"
    }
}
