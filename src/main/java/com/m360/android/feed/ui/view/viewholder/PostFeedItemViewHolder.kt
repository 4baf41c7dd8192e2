/*
 * Shows one post from the feed in a RecyclerView row, filling the pinned badge, author, text,
 * attachment, course element preview, link previews, like toggle, reply count, last reply and
 * see-replies views from a PostFeedItemUiModel. Child views and helper holders are looked up once
 * at construction, while bind runs for each item shown and sets content, visibility and click
 * handlers again, so a recycled row does not keep the previous post's content. Every click is
 * forwarded to the optional Listener together with this holder (except website and reactions-recap
 * clicks); when the listener is null, clicks do nothing.
 */
package com.m360.android.feed.ui.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.feed.R
import com.m360.android.feed.ui.view.viewholder.component.AuthorViewHolder
import com.m360.android.feed.ui.view.viewholder.component.CourseElementPreviewViewHolder
import com.m360.android.feed.ui.view.viewholder.component.LastReplyViewHolder
import com.m360.android.feed.ui.view.viewholder.component.LikeToggleBinder
import com.m360.android.forum.ui.mentions.OnMentionClickListener
import com.m360.android.forum.ui.mentions.PostContentBinder
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.feed.ui.model.PostFeedItemUiModel
import com.m360.mobile.feed.ui.model.component.CourseElementPreviewUiModel
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.setImage

/**
 * Expects a view inflated from the post layout, because the constructor resolves its child ids at
 * once; create builds it that way.
 */
class PostFeedItemViewHolder(
    itemView: View,
    private val listener: Listener?,
    private val mediaThumbnailFactory: MediaThumbnailFactory,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Combines the mention, author-click and like callbacks with post navigation callbacks, so one
     * object can serve this holder and all its component holders.
     */
    interface Listener :
        OnMentionClickListener,
        AuthorViewHolder.OnAuthorClickListener,
        LikeToggleBinder.OnLikeListener {
        /**
         * The holder passes the post's targetId as elementId and its postId as highlightedPostId;
         * isReplyMode depends on which view was tapped.
         */
        fun onCommentClicked(postFeedItemViewHolder: PostFeedItemViewHolder, elementId: String, type: PostCollectionType, highlightedPostId: String, isReplyMode: Boolean)
        fun onGroupClicked(postFeedItemViewHolder: PostFeedItemViewHolder, groupId: String)
        fun onMediaClicked(postFeedItemViewHolder: PostFeedItemViewHolder, mediaId: Id<Media>)
        fun onWebsitePreviewClicked(websiteUrl: String)
        fun onUserClicked(postFeedItemViewHolder: PostFeedItemViewHolder, userId: Id<User>)
        fun onPathClicked(postFeedItemViewHolder: PostFeedItemViewHolder, pathId: Id<Path>)
        fun onCourseClicked(postFeedItemViewHolder: PostFeedItemViewHolder, courseId: Id<Course>)
        fun onProgramClicked(postFeedItemViewHolder: PostFeedItemViewHolder, programId: Id<ProgramSession>)
        fun onCourseElementClicked(postFeedItemViewHolder: PostFeedItemViewHolder, elementId: Id<CourseElement>, elementType: CourseElement.Type, courseId: Id<Course>, programId: Id<ProgramSession>?)

        /**
         * Unlike the other callbacks, this one receives no holder argument.
         */
        fun onReactionsRecapClick(elementId: Id<CourseElement>, courseElementType: CourseElement.Type)

        fun onActionsClicked(postFeedItemViewHolder: PostFeedItemViewHolder, postId: String)
    }

    private val pinnedContainer = itemView.findViewById<View>(R.id.pinnedContainer)
    private val authorViewHolder = AuthorViewHolder(itemView.findViewById(R.id.author_layout), listener)
    private val textView = itemView.findViewById<TextView>(R.id.text)
    private val attachmentImageView = itemView.findViewById<ImageView>(R.id.attachmentImage)
    private val courseElementPreviewViewHolder = CourseElementPreviewViewHolder(itemView.findViewById(R.id.courseElementPreview))
    private val previewsContainer = itemView.findViewById<ViewGroup>(R.id.previews)
    private val likeToggle = itemView.findViewById<ToggleButton>(R.id.like)
    /**
     * The binder holds the listener, and bind hands it the toggle and the current like data each
     * time.
     */
    private val likeToggleBinder = LikeToggleBinder(listener)
    private val replyCount = itemView.findViewById<TextView>(R.id.comment)
    /**
     * The same listener is given for two separate parameters of LastReplyViewHolder.
     */
    private val lastReplyViewHolder = LastReplyViewHolder(itemView.findViewById(R.id.lastReply), mediaThumbnailFactory, listener, listener)
    private val seeRepliesView = itemView.findViewById<TextView>(R.id.seeReplies)
    private val actionButton = itemView.findViewById<View>(R.id.actionButton)

    /**
     * Runs on every bind; each helper resets its own section, so they can run in any order.
     */
    fun bind(uiModel: PostFeedItemUiModel) {
        pinnedContainer.visibility = if (uiModel.isPinned) View.VISIBLE else View.GONE
        bindAuthor(uiModel)
        // A new PostContentBinder is created per bind, and mention taps in the text go to the same
        // listener.
        PostContentBinder().bind(textView, uiModel.content, listener)

        bindAttachment(uiModel.attachment)
        bindCourseElementPreview(uiModel.courseElementPreview)
        bindPreviews(uiModel.previews)
        likeToggleBinder.bindLikeToggle(likeToggle, uiModel.likeToggleData)
        bindActionButton(uiModel)
        bindReplyCount(uiModel)
        bindLastReply(uiModel)
        bindSeeReplies(uiModel)
    }

    private fun bindAuthor(uiModel: PostFeedItemUiModel) {
        authorViewHolder.bind(uiModel.author)
        authorViewHolder.setTargetNameOnClickListener(getTargetClickListener(uiModel.targetId, uiModel.targetType))
    }

    /**
     * Builds the tap action for the target name. Users, programs and courses turn the String id
     * into a typed Id with toId, while groups get the raw String; any other or null type returns
     * null. For example, Groups with "g1" calls onGroupClicked(this, "g1").
     */
    private fun getTargetClickListener(targetId: String, targetType: PostCollectionType?): View.OnClickListener? {
        return when (targetType) {
            PostCollectionType.Users -> View.OnClickListener { listener?.onUserClicked(this@PostFeedItemViewHolder, targetId.toId()) }
            PostCollectionType.Groups -> View.OnClickListener { listener?.onGroupClicked(this@PostFeedItemViewHolder, targetId) }
            PostCollectionType.ProgramSession -> View.OnClickListener { listener?.onProgramClicked(this@PostFeedItemViewHolder, targetId.toId()) }
            PostCollectionType.Courses -> View.OnClickListener { listener?.onCourseClicked(this@PostFeedItemViewHolder, targetId.toId()) }
            else -> null
        }
    }

    private fun bindAttachment(attachment: SimpleMedia?) {
        // A null attachment hides the image and skips loading and click setup.
        attachmentImageView.isVisible = attachment != null
        attachment?.let {
            val thumbnail = mediaThumbnailFactory.getThumbnail(attachment)
            attachmentImageView.setImage(thumbnail)
            attachmentImageView.setOnClickListener { listener?.onMediaClicked(this, attachment.id) }
        }
    }

    private fun bindCourseElementPreview(courseElementPreview: CourseElementPreviewUiModel?) {
        // Visibility and content follow whether a preview exists, but both click setups below
        // still run so that a null model passes null listeners.
        courseElementPreviewViewHolder.view.isVisible = courseElementPreview != null
        courseElementPreview?.let {
            courseElementPreviewViewHolder.bind(courseElementPreview)
        }

        bindCourseElementPreviewClickListener(courseElementPreview)
        bindCourseElementPreviewReactionRecapClickListener(courseElementPreview)
    }

    private fun bindCourseElementPreviewClickListener(uiModel: CourseElementPreviewUiModel?) {
        // The local name shadows the listener property, which is why the callback is reached
        // through this.listener.
        val listener = uiModel?.let {
            View.OnClickListener {
                this.listener?.onCourseElementClicked(
                    postFeedItemViewHolder = this,
                    elementId = uiModel.courseElementId,
                    elementType = uiModel.courseElementType,
                    courseId = uiModel.courseId,
                    programId = uiModel.programId
                )
            }
        }
        // With no preview, null is passed here, which removes any click listener left from an
        // earlier item.
        courseElementPreviewViewHolder.view.setOnClickListener(listener)
    }

    private fun bindCourseElementPreviewReactionRecapClickListener(uiModel: CourseElementPreviewUiModel?) {
        // The recap listener is built only when a preview exists and its reactionsCount is
        // non-null; otherwise null is passed on.
        val listener = uiModel
            ?.let {
                View.OnClickListener {
                    this.listener?.onReactionsRecapClick(uiModel.courseElementId, uiModel.courseElementType)
                }
            }
            ?.takeIf { uiModel?.reactionsCount != null } // Do not set listener if there is no reaction to display
        courseElementPreviewViewHolder.setOnReactionsRecapClickListener(listener)
    }

    private fun bindPreviews(previews: List<PostFeedItemUiModel.PreviewUiModel>) {
        // Old preview rows are removed first; without this, a recycled holder would pile up
        // previews from earlier items.
        previewsContainer.removeAllViews()
        previewsContainer.isVisible = previews.isNotEmpty()
        previews.forEach { addPreviewView(it) }
    }

    private fun addPreviewView(uiModel: PostFeedItemUiModel.PreviewUiModel) {
        // Inflated with the container for layout params but not attached, because addView below
        // attaches it once the view is filled.
        val previewView = LayoutInflater.from(previewsContainer.context).inflate(R.layout.view_feed_item_preview, previewsContainer, false)

        val imageView = previewView.findViewById<ImageView>(R.id.image)
        imageView.setImage(uiModel.image)
        val textView = previewView.findViewById<TextView>(R.id.text)
        textView.text = uiModel.text
        previewView.setOnClickListener {
            // previewId means a URL for Website previews and an entity id for the other types, so
            // only the non-website branches convert it with toId.
            when (uiModel.previewType) {
                PostFeedItemUiModel.PreviewType.Website -> listener?.onWebsitePreviewClicked(uiModel.previewId)
                PostFeedItemUiModel.PreviewType.Path -> listener?.onPathClicked(this, uiModel.previewId.toId())
                PostFeedItemUiModel.PreviewType.Course -> listener?.onCourseClicked(this, uiModel.previewId.toId())
                PostFeedItemUiModel.PreviewType.Program -> listener?.onProgramClicked(this, uiModel.previewId.toId())
            }
        }

        previewsContainer.addView(previewView)
    }

    private fun bindReplyCount(uiModel: PostFeedItemUiModel) {
        // Tapping the reply count opens the comments without reply mode.
        replyCount.text = uiModel.replyCount
        replyCount.setOnClickListener(getCommentClickListener(uiModel, false))
    }

    private fun bindLastReply(uiModel: PostFeedItemUiModel) {
        lastReplyViewHolder.view.isVisible = uiModel.lastReply != null
        uiModel.lastReply?.let { lastReplyViewHolder.bind(it) }
        // The listener is set even when there is no last reply, and tapping it opens comments in
        // reply mode.
        lastReplyViewHolder.setOnCommentClickListener(getCommentClickListener(uiModel, true))
    }

    private fun bindSeeReplies(uiModel: PostFeedItemUiModel) {
        seeRepliesView.text = uiModel.seeRepliesTextId
        // Reply mode is the opposite of seeRepliesHasResponse. When replies exist (true), it opens
        // in viewing mode (false). When there are none, it opens ready to reply.
        seeRepliesView.setOnClickListener(getCommentClickListener(uiModel, !uiModel.seeRepliesHasResponse))
    }

    /**
     * Each call makes a new listener that captures this bind's uiModel, so taps use the current
     * item's targetId, targetType and postId.
     */
    private fun getCommentClickListener(uiModel: PostFeedItemUiModel, isReplyMode: Boolean) = View.OnClickListener {
        listener?.onCommentClicked(this@PostFeedItemViewHolder, uiModel.targetId, uiModel.targetType, uiModel.postId, isReplyMode)
    }

    private fun bindActionButton(uiModel: PostFeedItemUiModel) {
        // Reset on every bind so the menu acts on the postId of the post now shown.
        actionButton.setOnClickListener {
            listener?.onActionsClicked(postFeedItemViewHolder = this@PostFeedItemViewHolder, postId = uiModel.postId)
        }
    }

    companion object {
        /**
         * Inflates the post layout against the parent for its layout params without attaching it,
         * because the RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup, listener: Listener?, mediaThumbnailFactory: MediaThumbnailFactory): PostFeedItemViewHolder {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.view_feed_item_post, parent, false)
                .let { PostFeedItemViewHolder(it, listener, mediaThumbnailFactory) }
        }
    }
}
