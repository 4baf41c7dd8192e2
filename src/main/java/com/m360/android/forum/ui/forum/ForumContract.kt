/*
 * Splits a forum thread into a passive View, which renders what it is told, and a Presenter that
 * handles the user's actions. The presenter is started first with the collection it shows, and
 * with a post id and isReplyOnly when a single post is shown. It then drives the view with
 * setContent or setError, and switches the composer between reply mode and comment mode.
 */
package com.m360.android.forum.ui.forum

import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.forum.model.CollapsedNextReplies
import com.m360.android.forum.ui.forum.model.CollapsedPreviousReplies
import com.m360.android.forum.ui.forum.model.ForumItem
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.media.core.entity.Media

/** Contract between a forum thread (its comments and replies, and the composer below) and its presenter. */
interface ForumContract {

    interface View {
        fun setContent(items: List<ForumItem>)
        fun setError()

        /** The group advised for a new comment; isWholeForum is false when one post's replies are shown. */
        fun setBestGroup(bestGroup: String?, isWholeForum: Boolean)
        fun selectGroup(groupId: String)

        /** The composer writes a reply to commentId. */
        fun setReplyMode(commentId: String)

        /** The composer writes a new comment. */
        fun setCommentMode()
        /**
         * Gives the comment that was answered and its reply count.
         */
        fun setReplySent(commentId: String, replyCount: Int)
        fun setMessageSent()
        fun showPostReported()
    }

    interface Presenter {
        /**
         * A var on the interface, so the view can read it and set it as well as the presenter.
         */
        var commentToReplyId: String?

        fun start(
            postCollectionId: String,
            postCollectionType: ApiPostCollectionType,
            postId: String?,
            isReplyOnly: Boolean,
        )

        fun onRefreshForum()
        fun onCommentRequested()
        fun onReplyRequested(commentId: String)
        fun onCommentLike(id: String)
        fun onCommentUnlike(id: String)
        fun onReplyLike(id: String)
        fun onReplyUnlike(id: String)
        /**
         * The media comes back through mediaBasicCallback instead of a return value, so it can
         * arrive later.
         */
        fun getMedia(attachmentId: String, mediaBasicCallback: (media: Media) -> Unit)
        /**
         * Carries the ids and the content of the reply just published, mentions and the optional
         * attachment id included.
         */
        fun onReplyPublished(commentId: String, replyId: String, replyText: String, mentions: List<Mention>, attachmentId: String?)
        /**
         * Same for a new post: its id, its HTML content, its mentions and the optional attachment
         * id.
         */
        fun onPostPublished(postId: String, content: String, mentions: List<Mention>, attachmentId: String?)
        fun onOpenRepliesOfComment(commentId: String)
        /**
         * Expanding collapsed replies takes the collapsed item itself, as shown among the thread's
         * rows.
         */
        fun onOpenNext(collapsedNextReplies: CollapsedNextReplies)
        fun onOpenPrevious(collapsedPreviousReplies: CollapsedPreviousReplies)
        fun onGroupSelected(selectedGroupId: String)
        fun onPostReported(postId: String)
    }
}
