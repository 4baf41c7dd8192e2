/*
 * Binds a Reply into a forum reply row: the author portrait and name, the message body with
 * mention handling, the relative publish date, the like state and a report button, sending every
 * tap to an optional Listener. The views are looked up once when the holder is built and reused on
 * each bind, so every bind replaces the click handlers from the previous reply. bind only shows or
 * hides the attachment slot, while bindAttachment fills that slot with a Media thumbnail and a
 * preview tap. create inflates the row layout and passes the dependencies through.
 */
package com.m360.android.forum.ui.forum.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.m360.android.forum.R
import com.m360.android.forum.ui.forum.model.Reply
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

class ReplyViewHolder(
    itemView: View,
    private val listener: Listener?,
    private val timeToTextMapper: TimeToTextMapper,
    private val mediaThumbnailFactory: MediaThumbnailFactory,
    private val mediaPreviewStarter: MediaPreviewStarter,
    private val userImageFactory: UserImageFactory
) : ForumViewHolder(itemView) {

    /**
     * Every callback gets plain string ids, and when the holder's listener is null all taps are
     * silently dropped.
     */
    interface Listener : OnMentionClickListener {
        fun onUserClick(userId: String)
        fun onReplyLike(replyId: String)
        fun onReplyUnlike(replyId: String)
        fun onLikeLongClick(likingUserIds: List<String>)
        fun onReportClick(postId: String)
    }

    private val authorImageView: ImageView = itemView.findViewById(R.id.authorImage)
    private val authorNameView: TextView = itemView.findViewById(R.id.authorName)
    private val messageView: TextView = itemView.findViewById(R.id.message)
    private val linkedMediaView: ImageView = itemView.findViewById(R.id.linkedMedia)
    private val postDateView: TextView = itemView.findViewById(R.id.postDate)
    private val likeView: LikeView = itemView.findViewById(R.id.like)
    private val reportView: View = itemView.findViewById(R.id.report)

    fun bind(reply: Reply) {
        authorImageView.setImage(userImageFactory.getPortrait(Id(reply.author.id)))
        authorImageView.setOnClickListener { listener?.onUserClick(reply.author.id) }
        authorNameView.text = reply.author.name
        authorNameView.setOnClickListener { listener?.onUserClick(reply.author.id) }
        // The listener doubles as the mention click handler, which works because Listener extends
        // OnMentionClickListener.
        PostContentBinder().bind(messageView, reply.body, listener)
        // Only visibility is decided here; the thumbnail and its tap action are set by
        // bindAttachment.
        linkedMediaView.visibility = if (reply.attachmentId == null) View.GONE else View.VISIBLE
        // A null publishDate clears the text, so a recycled row does not keep the previous reply's
        // date.
        postDateView.text = reply.publishDate?.let { timeToTextMapper.getRelativeTimeText(it.toTimestamp()) } ?: ""
        likeView.apply {
            isLiked = reply.liked
            likeCount = reply.likeCount
            // A fresh listener is made for each bind so the like callbacks carry this reply's id
            // rather than one from an earlier bind.
            setListener(createLikeListener(reply))
            setOnLongClickListener {
                // The long click is consumed only when a listener handles it
                this@ReplyViewHolder.listener?.onLikeLongClick(reply.likingUserIds)
                return@setOnLongClickListener this@ReplyViewHolder.listener != null
            }
        }
        reportView.setOnClickListener { listener?.onReportClick(reply.id) }
    }

    /**
     * Forwards LikeView like and unlike events to the holder's listener, tagged with the id of the
     * reply captured at bind time.
     */
    private fun createLikeListener(reply: Reply) = object : LikeView.Listener {
        override fun onLike() {
            listener?.onReplyLike(reply.id)
        }

        override fun onUnlike() {
            listener?.onReplyUnlike(reply.id)
        }
    }

    /**
     * Tapping the thumbnail opens a preview of the same Media, using the row's context.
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
        ): ReplyViewHolder {
            // The layout is inflated with attachToRoot false, because RecyclerView attaches the
            // row itself.
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_forum_reply, parent, false)
            return ReplyViewHolder(
                itemView,
                listener,
                timeToTextMapper,
                mediaThumbnailFactory,
                mediaPreviewStarter,
                userImageFactory
            )
        }
    }
}
