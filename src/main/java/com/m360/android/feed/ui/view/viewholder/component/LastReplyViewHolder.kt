/*
 * Shows the latest reply under a post: author picture and name, content with mention links, an
 * optional media thumbnail, a like toggle and the date. Mention clicks go to the given
 * OnMentionClickListener, and likes go through a LikeToggleBinder built from likeListener. The
 * reply action's click handler is set by the caller through its own setter, not by bind, and
 * thumbnails for attachments come from the injected MediaThumbnailFactory.
 */
package com.m360.android.feed.ui.view.viewholder.component

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton

import com.m360.android.feed.R
import com.m360.android.forum.ui.mentions.OnMentionClickListener
import com.m360.android.forum.ui.mentions.PostContentBinder
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.mobile.feed.ui.model.component.LastReplyUiModel
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.util.ui.setImage

class LastReplyViewHolder(
    val view: View,
    private val mediaThumbnailFactory: MediaThumbnailFactory,
    private val onMentionClickListener: OnMentionClickListener?,
    likeListener: LikeToggleBinder.OnLikeListener?
) {

    private val authorImageView = view.findViewById<ImageView>(R.id.replyAuthorImage)
    private val authorNameView = view.findViewById<TextView>(R.id.replyAuthorName)
    private val contentView = view.findViewById<TextView>(R.id.replyContent)
    private val linkedMediaView = view.findViewById<ImageView>(R.id.linkedMedia)
    private val likeCountView = view.findViewById<ToggleButton>(R.id.replyLikeCount)
    private val likeToggleBinder = LikeToggleBinder(likeListener)
    private val dateView = view.findViewById<TextView>(R.id.replyDate)
    private val replyView = view.findViewById<View>(R.id.replyReply)

    fun bind(
        uiModel: LastReplyUiModel,
    ) {
        authorImageView.setImage(uiModel.authorImage)
        authorNameView.text = uiModel.authorName
        // A new PostContentBinder is made on each bind and given the mention listener, so mention
        // clicks in the content reach onMentionClickListener.
        PostContentBinder().bind(contentView, uiModel.content, onMentionClickListener)
        // With no attachment the view is only hidden, and its old thumbnail is not cleared; it is
        // replaced on the next bind that has media.
        linkedMediaView.visibility = if (uiModel.attachment == null) View.GONE else View.VISIBLE
        uiModel.attachment?.bindAttachement()
        // Unlike in the program item, the toggle is always bound and never hidden, because
        // likeToggleData is passed straight through.
        likeToggleBinder.bindLikeToggle(likeCountView, uiModel.likeToggleData)
        dateView.text = uiModel.postedAt
    }

    fun setOnCommentClickListener(onCommentClickListener: View.OnClickListener) {
        replyView.setOnClickListener(onCommentClickListener)
    }

    /**
     * An extension on SimpleMedia so the attachment is the receiver; the image shown is the
     * factory's thumbnail for that media.
     */
    private fun SimpleMedia.bindAttachement() {
        val thumbnail = mediaThumbnailFactory.getThumbnail(this)
        linkedMediaView.setImage(thumbnail)
    }
}
