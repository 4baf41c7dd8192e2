/*
 * Wraps HTTP calls for reading, adding and removing reactions and for sending feedback to a forum
 * or newsfeed, all through the injected HttpClient on relative paths. Every method turns a normal
 * return into Success and any Throwable raised while building, sending or decoding the request
 * into Failure, so callers branch on the Either instead of catching. The methods share no state
 * beyond the client and can be called in any order.
 */
package com.m360.mobile.reactions.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post

class ReactionsApi(private val client: HttpClient) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun getReaction(reactionId: String): Either<ApiReaction, Throwable> {
        return try {
            // The generic type argument makes the client decode the response body into
            // ApiReaction; a decoding error is caught like a network error.
            Success(client.get<ApiReaction>("reactions/$reactionId"))
        } catch (error: Throwable) {
            Failure(error)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun getReactions(
        targetCollection: String,
        targetId: String,
    ): Either<ApiReactions, Throwable> {
        return try {
            // With targetCollection "posts" and targetId "42" the request goes to
            // "reactions/posts/42/usersByReactionType".
            Success(client.get<ApiReactions>("reactions/$targetCollection/$targetId/usersByReactionType"))
        } catch (error: Throwable) {
            Failure(error)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun postReaction(
        courseId: String,
        targetCollection: String,
        targetId: String,
        reaction: String
    ): Either<Unit, Throwable> {
        return try {
            // The reaction string is the last path segment, so reaction "like" hits the same path
            // as like() but also carries the course id as the body.
            client.post<Unit>("reactions/$targetCollection/$targetId/$reaction") {
                body = mapOf(
                    "course" to courseId
                )
            }
            // Reached only when the post did not throw; the response content is discarded.
            Success(Unit)
        } catch (error: Throwable) {
            Failure(error)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun deleteReaction(targetCollection: String, targetId: String, reaction: String): Either<Unit, Throwable> {
        return try {
            // Removes the reaction added by postReaction on the same path, with no body.
            client.delete<Unit>("reactions/$targetCollection/$targetId/$reaction")
            Success(Unit)
        } catch (error: Throwable) {
            Failure(error)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun like(targetCollection: String, targetId: String): Either<Unit, Throwable> {
        return try {
            // Sends no body, unlike postReaction with reaction "like".
            client.post<Unit>("reactions/$targetCollection/$targetId/like")
            Success(Unit)
        } catch (error: Throwable) {
            Failure(error)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun unlike(targetCollection: String, targetId: String): Either<Unit, Throwable> {
        return try {
            client.delete<Unit>("reactions/$targetCollection/$targetId/like")
            Success(Unit)
        } catch (error: Throwable) {
            Failure(error)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun sendFeedbackToForum(
        courseId: String,
        sessionId: String?,
        elementId: String,
        collectionType: String,
        comment: String
    ): Either<Unit, Throwable> {
        return try {
            // sessionId stays nullable and is passed through to the body as is.
            val target = ApiPostArgs.Target(entity = elementId, collection = collectionType)
            // Posts to the forum endpoint rather than a reactions path.
            client.post<Unit>("forum/post") {
                body = ApiPostArgs(
                    target = target,
                    text = comment,
                    course = courseId,
                    session = sessionId
                )
            }
            Success(Unit)
        } catch (error: Throwable) {
            Failure(error)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun sendFeedbackToNewsfeed(
        targetCollection: String,
        targetId: String,
        reaction: String,
        comment: String
    ): Either<Unit, Throwable> {
        return try {
            // The comment text goes in the body under "text", and the reaction is a path segment
            // before "sendFeedback".
            client.post<Unit>("reactions/$targetCollection/$targetId/$reaction/sendFeedback") {
                body = mapOf(
                    "text" to comment
                )
            }
            Success(Unit)
        } catch (error: Throwable) {
            Failure(error)
        }
    }
}
