/*
 * Binds a single forum comment: the author's portrait and name, the message body with mentions,
 * the attachment slot, a relative date, and the reply, like and report actions. Attachments take
 * two steps. bind only shows or hides the media slot based on attachmentId, and bindAttachment
 * later fills the thumbnail and preview click once a Media is at hand, so it belongs after bind.
 * Every user action goes through one optional Listener, which also receives mention clicks from
 * the body. The caller controls the divider through isDividerVisible.
 */
package com.m360.android.forum.ui.forum.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.m360.android.forum.R
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.android.forum.ui.forum.view.LikeView
import com.m360.android.forum.ui.mentions.OnMentionClickListener
import com.m360.android.forum.ui.mentions.PostContentBinder
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.media.ui.navigator.MediaPreviewStarter
import com.m360.android.util.toTimestamp
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.ui.setImage

class CommentViewHolder(
    itemView: View,
    private val listener: Listener?,
    private val timeToTextMapper: TimeToTextMapper,
    private val mediaThumbnailFactory: MediaThumbnailFactory,
    private val mediaPreviewStarter: MediaPreviewStarter,
    private val userImageFactory: UserImageFactory
) : ForumViewHolder(itemView) {

    private val dividerView: View = itemView.findViewById(R.id.divider)
    private val authorImageView: ImageView = itemView.findViewById(R.id.authorImage)
    private val authorNameView: TextView = itemView.findViewById(R.id.authorName)
    private val messageView: TextView = itemView.findViewById(R.id.message)
    private val linkedMediaView: ImageView = itemView.findViewById(R.id.linkedMedia)
    private val postDateView: TextView = itemView.findViewById(R.id.postDate)
    private val replyView: View = itemView.findViewById(R.id.reply)
    private val likeView: LikeView = itemView.findViewById(R.id.like)
    private val reportView: View = itemView.findViewById(R.id.report)

    /**
     * Hiding uses GONE, so a hidden divider takes no space. The getter reads the view back, so it
     * stays in sync with what was set.
     */
    var isDividerVisible: Boolean
        get() = dividerView.visibility == View.VISIBLE
        set(value) {
            dividerView.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Every click listener is rebuilt here and captures this comment, so a recycled holder never
     * acts on the item it showed before.
     */
    fun bind(comment: Comment) {
        authorImageView.setImage(userImageFactory.getPortrait(Id(comment.author.id)))
        authorImageView.setOnClickListener { listener?.onUserClick(comment.author.id) }

        authorNameView.text = comment.author.name
        authorNameView.setOnClickListener { listener?.onUserClick(comment.author.id) }

        // A fresh binder is created on each bind. The listener is passed in its role as
        // OnMentionClickListener, so taps on mentions reach the same listener, and null is passed
        // through unchanged.
        PostContentBinder().bind(messageView, comment.body, listener)

        // Only visibility is set here. When there is no attachment the slot is hidden, but any
        // image or click left from an earlier bindAttachment stays on the hidden view.
        linkedMediaView.visibility = if (comment.attachmentId != null) View.VISIBLE else View.GONE

        // A null publishDate sets the text to null and leaves the field blank. A non-null date is
        // converted to a timestamp before relative formatting.
        postDateView.text = comment.publishDate?.let { timeToTextMapper.getRelativeTimeText(it.toTimestamp()) }

        replyView.setOnClickListener { listener?.onReplyClick(comment) }

        // The like state and count come from the comment, and the like listener is rebuilt so its
        // callbacks carry this comment's id.
        likeView.isLiked = comment.liked
        likeView.likeCount = comment.likeCount
        likeView.setListener(createLikeListener(comment))
        // The long click is only consumed when someone listens to it
        likeView.setOnLongClickListener {
            listener?.onLikeLongClick(comment.likingUserIds)
            listener != null
        }

        reportView.setOnClickListener { listener?.onReportClick(comment.id) }
    }

    /**
     * Turns LikeView's like and unlike events into callbacks keyed by comment id. When the
     * listener is null, both events are dropped.
     */
    private fun createLikeListener(comment: Comment) = object : LikeView.Listener {

        override fun onLike() {
            listener?.onCommentLike(comment.id)
        }

        override fun onUnlike() {
            listener?.onCommentUnlike(comment.id)
        }
    }

    /**
     * The preview starts with the row's own context and the Media that was bound here.
     */
    fun bindAttachment(media: Media) {
        linkedMediaView.setImage(mediaThumbnailFactory.getThumbnail(media))
        linkedMediaView.setOnClickListener { mediaPreviewStarter.startPreview(itemView.context, media) }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: Listener?,
            timeToTextMapper: TimeToTextMapper,
            mediaThumbnailFactory: MediaThumbnailFactory,
            mediaPreviewStarter: MediaPreviewStarter,
            userImageFactory: UserImageFactory
        ): CommentViewHolder {
            // The parent only supplies layout params; attaching the view is left to the caller.
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_forum_comment, parent, false)
            return CommentViewHolder(
                itemView,
                listener,
                timeToTextMapper,
                mediaThumbnailFactory,
                mediaPreviewStarter,
                userImageFactory
            )
        }
    }

    /**
     * Extending OnMentionClickListener lets one object handle both row actions and mention taps.
     * onReportClick receives the comment's id.
     */
    interface Listener : OnMentionClickListener {
        fun onReplyClick(comment: Comment)
        fun onUserClick(userId: String)
        fun onCommentLike(commentId: String)
        fun onCommentUnlike(commentId: String)
        fun onLikeLongClick(likingUserIds: List<String>)
        fun onReportClick(postId: String)
    }
}
