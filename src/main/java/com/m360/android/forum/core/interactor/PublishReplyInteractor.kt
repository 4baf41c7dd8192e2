/*
 * Sends a reply on the IO dispatcher and reports the outcome as a Response: Success with the new
 * reply's id, or Failure for any error. Analytics are recorded before the request, so an attempt
 * is counted even when it fails. Mentions are converted to their API form just before sending.
 */
package com.m360.android.forum.core.interactor

import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.core.amplitude.model.PostMessageType
import com.m360.android.forum.data.api.ForumApi
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.data.api.entity.ReplyArgs
import com.m360.android.forum.data.api.executeForBody
import com.m360.android.forum.data.api.mapper.ModelToApiMentionMapper
import com.m360.android.forum.data.api.mapper.toPostMessageOrigin
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Publishes a reply to a comment of a forum. */
class PublishReplyInteractor @Inject constructor(
    private val forumApi: ForumApi,
    private val analytics: SocialAnalytics,
) {
    data class Request(
        val collection: ApiPostCollectionType,
        val repliedPostId: String,
        val content: String,
        val attachmentId: String?,
        val mentions: List<Mention>,
    )

    sealed class Response {
        data class Success(val replyId: String) : Response()
        object Failure : Response()
    }

    suspend fun publish(request: Request): Response = withContext(Dispatchers.IO) {
        // withMention and withDocument come from the request alone: a non-empty mention list, or a
        // non-null attachment id.
        analytics.onPostMessage(
            type = PostMessageType.REPLY,
            origin = request.collection.toPostMessageOrigin(),
            withMention = request.mentions.isNotEmpty(),
            withDocument = request.attachmentId != null,
        )
        try {
            // The bound reference ModelToApiMentionMapper()::map creates one mapper, which then
            // maps every mention in the list.
            val args = ReplyArgs(
                self = request.content,
                attachment = request.attachmentId,
                mentions = request.mentions.map(ModelToApiMentionMapper()::map),
            )
            // executeForBody blocks, which is why the whole body runs in
            // withContext(Dispatchers.IO). An HTTP error or an empty body throws and ends in the
            // catch below.
            Response.Success(forumApi.reply(request.repliedPostId, args).executeForBody().id)
        } catch (_: Throwable) {
            Response.Failure
        }
    }
}
