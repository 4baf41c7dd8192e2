/*
 * Publishes a forum post, optionally as the pinned post of its group, and reports the outcome as a
 * Response. When the request asks to pin, publish first asks the pin repository for the group's
 * current pinned post. If one exists, it either unpins that post and then posts (forceUnpin), or
 * stops and asks the caller for confirmation. Posting logs an analytics event and then calls the
 * backend on the IO dispatcher. Any Throwable from these steps is converted, reported and returned
 * as Failure.
 */
package com.m360.android.forum.core.interactor

import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.core.amplitude.model.PostMessageType
import com.m360.android.core.network.executeToOutcome
import com.m360.android.forum.data.api.ForumApi
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.data.api.entity.PostArgs
import com.m360.android.forum.data.api.mapper.ModelToApiMentionMapper
import com.m360.android.forum.data.api.mapper.toPostMessageOrigin
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.pin.core.boundary.PinFeedRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import kotlinx.coroutines.withContext
import javax.inject.Inject

class PublishPostInteractor
@Inject
constructor(
    private val backend: ForumApi,
    private val analytics: SocialAnalytics,
    private val pinFeedRepository: PinFeedRepository,
) {
    // isPinned asks for the new post to be pinned, and forceUnpin allows an existing pin in the
    // group to be replaced.
    data class Request(
        val collectionType: ApiPostCollectionType,
        val targetId: String,
        val courseId: String? = null,
        val programId: String? = null,
        val groupId: String,
        val message: String,
        val attachmentId: String?,
        val mentions: List<Mention>,
        val isPinned: Boolean,
        val forceUnpin: Boolean,
    )

    sealed class Response {
        data class Success(val postId: String) : Response()

        /**
         * Nothing has been posted when this is returned, so the caller can send the same request
         * again with forceUnpin set to true.
         */
        object NeedsUnpinConfirmation : Response()

        data class Failure(val error: M360Error) : Response()
    }

    suspend fun publish(request: Request): Response {
        val result =
            getAlreadyPinnedPostIdIfNeeded(request).flatMap { pinnedPostId ->
                if (pinnedPostId != null && request.forceUnpin) {
                    // The unpin runs before the post. If the unpin fails, flatMap skips
                    // postComment, so no post is created.
                    unpinPost(pinnedPostId).flatMap {
                        postComment(request)
                    }
                } else if (pinnedPostId != null) {
                    // For example, with isPinned true, an existing pinned post "p1" and forceUnpin
                    // false, publish returns this value without calling the backend.
                    Success(Response.NeedsUnpinConfirmation)
                } else {
                    postComment(request)
                }
            }

        return when (result) {
            is Either.First -> result.value
            is Either.Second -> {
                // Failures from the pin lookup, the unpin or the post all end up here as one
                // error.
                val error = result.value.toM360Error()
                report(error)
                Response.Failure(error)
            }
        }
    }

    private suspend fun getAlreadyPinnedPostIdIfNeeded(request: Request): Either<String?, Throwable> {
        // When the request does not ask to pin, this returns null so publish goes straight to
        // posting. A null from the repository is handled the same way, as no existing pin.
        return if (request.isPinned) {
            pinFeedRepository.getPinnedPost(request.groupId)
        } else {
            Success(null)
        }
    }

    private suspend fun unpinPost(currentlyPinnedPostId: String): Either<Unit, Throwable> {
        // The empty map drops the repository's value and keeps only success or failure.
        return pinFeedRepository.unpinPost(currentlyPinnedPostId).map { }
    }

    private suspend fun postComment(request: Request): Either<Response, Throwable> =
        withContext(Dispatchers.IO) {
            // The analytics event is logged before the backend call, so it is recorded even when
            // the post fails.
            logAmplitude(request)

            return@withContext backend.post(
                request.toArgs(),
            ).executeToOutcome().map { response ->
                Response.Success(response.id)
            }
        }

    // courseId is sent as course and programId as programSession. The collection type is sent as
    // its apiString.
    private fun Request.toArgs(): PostArgs =
        PostArgs(
            target =
                PostArgs.Target(
                    id = targetId,
                    collection = collectionType.apiString,
                ),
            self = message,
            attachment = attachmentId,
            course = courseId,
            programSession = programId,
            group = groupId,
            mentions = mentions.map(ModelToApiMentionMapper()::map),
            isPinned = isPinned,
        )

    private fun logAmplitude(request: Request) {
        val origin = request.collectionType.toPostMessageOrigin()
        val hasMentions = request.mentions.isNotEmpty()
        // The document flag depends only on whether an attachment id is present.
        val hasFile = request.attachmentId != null

        analytics.onPostMessage(
            type = PostMessageType.MESSAGE,
            origin = origin,
            withMention = hasMentions,
            withDocument = hasFile,
        )
    }
}
