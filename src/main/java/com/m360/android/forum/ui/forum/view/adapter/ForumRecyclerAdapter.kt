/*
 * Turns a flat list of ForumItem into four kinds of row: comment, reply, open-replies and
 * collapsed-replies. One collapsed holder serves both the previous and the next hidden replies.
 * setItems swaps the whole list and redraws every row. Comment and reply rows bind their text
 * first, then ask the presenter for their attachment's media; when it arrives, it is drawn only if
 * the holder still shows a row with that attachment id. All taps go to the one Listener, which
 * joins the four holders' listeners.
 */
package com.m360.android.forum.ui.forum.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.forum.ui.forum.ForumContract
import com.m360.android.forum.ui.forum.model.CollapsedNextReplies
import com.m360.android.forum.ui.forum.model.CollapsedPreviousReplies
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.android.forum.ui.forum.model.ForumItem
import com.m360.android.forum.ui.forum.model.OpenReplies
import com.m360.android.forum.ui.forum.model.Reply
import com.m360.android.forum.ui.forum.view.viewholder.CollapsedRepliesViewHolder
import com.m360.android.forum.ui.forum.view.viewholder.CommentViewHolder
import com.m360.android.forum.ui.forum.view.viewholder.ForumViewHolder
import com.m360.android.forum.ui.forum.view.viewholder.OpenRepliesViewHolder
import com.m360.android.forum.ui.forum.view.viewholder.ReplyViewHolder
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.media.ui.navigator.MediaPreviewStarter
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.TimeToTextMapper
import javax.inject.Inject

/**
 * The rows of a forum thread: comments, their replies, and the rows that open hidden replies. An
 * attachment's thumbnail is asked from the presenter once the row is bound.
 */
internal class ForumRecyclerAdapter @Inject constructor(
    private val forumPresenter: ForumContract.Presenter,
    private val mediaThumbnailFactory: MediaThumbnailFactory,
    private val mediaPreviewStarter: MediaPreviewStarter,
    private val userImageFactory: UserImageFactory,
    private val resourcesRepository: ResourcesRepository,
    private val timeToTextMapper: TimeToTextMapper,
    private val listener: Listener,
) : RecyclerView.Adapter<ForumViewHolder>() {

    interface Listener :
        CommentViewHolder.Listener,
        ReplyViewHolder.Listener,
        OpenRepliesViewHolder.Listener,
        CollapsedRepliesViewHolder.Listener

    /**
     * Replaced whole and never edited; it starts empty, so nothing shows before setItems.
     */
    private var items: List<ForumItem> = emptyList()

    fun setItems(items: List<ForumItem>) {
        this.items = items
        // Redraws every row. Media callbacks still pending are then checked against the new list.
        notifyDataSetChanged()
    }

    /** The position of the comment, -1 if it isn't shown. */
    fun getCommentPosition(commentId: String) = items.indexOfFirst { it is Comment && it.id == commentId }

    override fun getItemCount() = items.size

    /**
     * Any item that is not a comment, reply or open-replies row is taken as collapsed, for both
     * the previous and the next kind.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is Comment -> TYPE_COMMENT
        is Reply -> TYPE_REPLY
        is OpenReplies -> TYPE_OPEN_REPLIES
        else -> TYPE_COLLAPSED_REPLIES
    }

    /**
     * viewType comes from getItemViewType, so the else branch builds the collapsed holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForumViewHolder = when (viewType) {
        TYPE_COMMENT -> CommentViewHolder.create(
            parent, listener, timeToTextMapper, mediaThumbnailFactory, mediaPreviewStarter, userImageFactory,
        )
        TYPE_REPLY -> ReplyViewHolder.create(
            parent, listener, timeToTextMapper, mediaThumbnailFactory, mediaPreviewStarter, userImageFactory,
        )
        TYPE_OPEN_REPLIES -> OpenRepliesViewHolder.create(parent, listener, resourcesRepository)
        else -> CollapsedRepliesViewHolder.create(parent, listener, resourcesRepository)
    }

    override fun onBindViewHolder(holder: ForumViewHolder, position: Int) {
        when (val item = items[position]) {
            is Comment -> (holder as CommentViewHolder).run {
                // The first row has no divider above it: position 0 hides it, and any later
                // comment shows it.
                isDividerVisible = position > 0
                bind(item)
                // The callback may arrive after the holder was recycled for another row. isBoundTo
                // compares the attachment id of the holder's current item, so media for a row that
                // is no longer shown is dropped.
                item.attachmentId?.let { id -> forumPresenter.getMedia(id) { media -> if (isBoundTo(holder, id)) bindAttachment(media) } }
            }
            is Reply -> (holder as ReplyViewHolder).run {
                bind(item)
                // Replies draw no divider; their media is checked the same way as a comment's.
                item.attachmentId?.let { id -> forumPresenter.getMedia(id) { media -> if (isBoundTo(holder, id)) bindAttachment(media) } }
            }
            is OpenReplies -> (holder as OpenRepliesViewHolder).bind(item)
            is CollapsedPreviousReplies -> (holder as CollapsedRepliesViewHolder).bindPrevious(item)
            is CollapsedNextReplies -> (holder as CollapsedRepliesViewHolder).bindNext(item)
        }
    }

    /** Whether the holder still shows a row with that attachment when its media arrives. */
    private fun isBoundTo(holder: ForumViewHolder, attachmentId: String): Boolean {
        // bindingAdapterPosition is -1 once the holder is unbound; getOrNull then gives null and
        // the check fails.
        val item = items.getOrNull(holder.bindingAdapterPosition)
        // Only comments and replies carry attachments. Any row with the same attachment id passes,
        // even if it is not the row that asked.
        return (item as? Comment)?.attachmentId == attachmentId || (item as? Reply)?.attachmentId == attachmentId
    }

    /**
     * The values only need to be distinct; RecyclerView pools holders by them.
     */
    private companion object {
        const val TYPE_COMMENT = 0
        const val TYPE_REPLY = 1
        const val TYPE_OPEN_REPLIES = 2
        const val TYPE_COLLAPSED_REPLIES = 3
    }
}
