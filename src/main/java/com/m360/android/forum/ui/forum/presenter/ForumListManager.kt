/*
 * Derives the flat row list of a forum thread from two pieces of state: the comments with their
 * replies, and, for each open comment, the index range of replies shown. Every public change edits
 * that state and then calls notifyChange, which rebuilds all rows through getItems and hands them
 * to the callback. Ranges are clamped only when rows are built, so they stay usable after the
 * comments are replaced.
 */
package com.m360.android.forum.ui.forum.presenter

import com.m360.android.forum.ui.forum.model.CollapsedNextReplies
import com.m360.android.forum.ui.forum.model.CollapsedPreviousReplies
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.android.forum.ui.forum.model.ForumItem
import com.m360.android.forum.ui.forum.model.OpenReplies
import com.m360.android.forum.ui.forum.model.Reply

/**
 * Keeps the comments of a forum and which of their replies are shown, and turns them into the rows
 * of the list: each comment, then either a row that opens its replies, or the replies shown with a
 * row for the older and one for the newer replies still hidden. Every change is handed to the
 * change callback.
 */
internal class ForumListManager {

    private var comments: List<Comment> = emptyList()

    /** For each comment whose replies are open, the range of its replies shown. */
    private val openReplies = mutableMapOf<String, IntRange>()

    /**
     * Until a callback is set, changes are delivered nowhere. The next change still sends the full
     * list, because rows are always rebuilt from the state.
     */
    private var onForumItemsChange: (List<ForumItem>) -> Unit = {}

    fun setOnForumItemsChange(onChange: (List<ForumItem>) -> Unit) {
        onForumItemsChange = onChange
    }

    fun setComments(comments: List<Comment>) {
        this.comments = comments
        // Open ranges of comments that are gone are dropped, while comments still present stay
        // open across a refresh.
        openReplies.keys.retainAll(comments.map { it.id }.toSet())
        notifyChange()
    }

    /** Shows the latest replies of the comment, the older ones behind a row. */
    fun openRepliesOfComment(commentId: String) {
        val replyCount = getCommentReplyCount(commentId)
        // With 7 replies this gives 4 until 7, showing replies 4 to 6. With 2 replies it gives 0
        // until 2.
        openReplies[commentId] = (replyCount - REPLY_PAGE).coerceAtLeast(0) until replyCount
        notifyChange()
    }

    /** Opens the replies of the most liked comments. */
    fun openMostUpVotedComments() {
        // Nothing opens when there are no comments or no comment has a like. All comments tied at
        // the top count are opened, except those without replies.
        val maxLikes = comments.maxOfOrNull { it.likeCount } ?: 0
        if (maxLikes > 0) {
            comments.filter { it.likeCount == maxLikes && it.replies.isNotEmpty() }
                .forEach { comment ->
                    openReplies[comment.id] = (comment.replies.size - REPLY_PAGE).coerceAtLeast(0) until comment.replies.size
                }
        }
        notifyChange()
    }

    fun openPrevious(collapsedPreviousReplies: CollapsedPreviousReplies) {
        val shown = openReplies[collapsedPreviousReplies.commentId] ?: return
        // Moves the start back by one page, stopping at 0: 4..6 becomes 1..6, then 0..6. A comment
        // that is not open is ignored.
        openReplies[collapsedPreviousReplies.commentId] = (shown.first - REPLY_PAGE).coerceAtLeast(0)..shown.last
        notifyChange()
    }

    fun openNext(collapsedNextReplies: CollapsedNextReplies) {
        val shown = openReplies[collapsedNextReplies.commentId] ?: return
        val replyCount = getCommentReplyCount(collapsedNextReplies.commentId)
        // Moves the end forward by one page, capped at the reply count: with 7 replies, 0..2
        // becomes 0..5, then 0..6.
        openReplies[collapsedNextReplies.commentId] = shown.first until (shown.last + 1 + REPLY_PAGE).coerceAtMost(replyCount)
        notifyChange()
    }

    fun getCommentReplyCount(commentId: String): Int =
        comments.firstOrNull { it.id == commentId }?.replies?.size ?: 0

    /** A new comment goes first; a new reply goes last among its comment's, and is shown. */
    fun addComment(comment: Comment) {
        comments = listOf(comment) + comments
        notifyChange()
    }

    fun addReply(commentId: String, reply: Reply) {
        comments = comments.map { if (it.id == commentId) it.copy(replies = it.replies + reply) else it }
        val replyCount = getCommentReplyCount(commentId)
        val shown = openReplies[commentId]
        // Keeps the start of an open range and stretches its end to the new last reply, so the new
        // reply is shown. For example, 0..2 out of 7 becomes 0..7 once there are 8 replies. A
        // closed comment opens on its last page.
        openReplies[commentId] = (shown?.first ?: (replyCount - REPLY_PAGE).coerceAtLeast(0)) until replyCount
        notifyChange()
    }

    fun updateCommentLiked(commentId: String, liked: Boolean) {
        comments = comments.map { comment ->
            if (comment.id == commentId && comment.liked != liked) {
                // The count moves only when the liked state really changes, so liking twice adds 1
                // only once.
                comment.copy(liked = liked, likeCount = comment.likeCount + if (liked) 1 else -1)
            } else comment
        }
        notifyChange()
    }

    fun updateReplyLiked(replyId: String, liked: Boolean) {
        comments = comments.map { comment ->
            comment.copy(replies = comment.replies.map { reply ->
                if (reply.id == replyId && reply.liked != liked) {
                    reply.copy(liked = liked, likeCount = reply.likeCount + if (liked) 1 else -1)
                } else reply
            })
        }
        notifyChange()
    }

    private fun notifyChange() = onForumItemsChange(getItems())

    private fun getItems(): List<ForumItem> = comments.flatMap { comment ->
        val shown = openReplies[comment.id]
        when {
            comment.replies.isEmpty() -> listOf(comment)
            shown == null -> listOf(comment, OpenReplies(comment.id, comment.replies.size))
            else -> buildList {
                // A range older than the current replies is clamped here. For example, 4..6 on a
                // comment that now has 5 replies shows only reply 4, with no row for newer
                // replies.
                val first = shown.first.coerceIn(0, comment.replies.size)
                val end = (shown.last + 1).coerceIn(first, comment.replies.size)
                add(comment)
                if (first > 0) add(CollapsedPreviousReplies(comment.id, comment.replies.subList(0, first)))
                addAll(comment.replies.subList(first, end))
                if (end < comment.replies.size) {
                    add(CollapsedNextReplies(comment.id, comment.replies.subList(end, comment.replies.size)))
                }
            }
        }
    }

    private companion object {
        const val REPLY_PAGE = 3
    }
}
