/*
 * Display data for a post in the feed. It holds the author, the post body, an optional attachment
 * or course element preview, typed previews, likes, a reply summary and the pinned flag. The
 * nested PreviewUiModel and PreviewType describe each preview shown with the post.
 */
package com.m360.mobile.feed.ui.model

import com.m360.mobile.feed.ui.model.component.AuthorUiModel
import com.m360.mobile.feed.ui.model.component.CourseElementPreviewUiModel
import com.m360.mobile.feed.ui.model.component.LastReplyUiModel
import com.m360.mobile.feed.ui.model.component.LikeToggleData
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.forum.core.entity.PostContent
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.util.ui.Image

/**
 * replyCount and seeRepliesTextId are kept as display text, not as numbers.
 */
data class PostFeedItemUiModel(
    override val id: String,
    val postId: String,
    val author: AuthorUiModel,
    val targetId: String,
    val targetType: PostCollectionType,
    val content: PostContent,
    val attachment: SimpleMedia?,
    val courseElementPreview: CourseElementPreviewUiModel?,
    val previews: List<PreviewUiModel>,
    val likeToggleData: LikeToggleData,
    val replyCount: String,
    val lastReply: LastReplyUiModel?,
    val seeRepliesHasResponse: Boolean,
    val seeRepliesTextId: String,
    val isPinned: Boolean,
) : FeedItemUiModel {

    /**
     * A single preview: its kind, the id of the previewed item, and the image and text to show.
     */
    data class PreviewUiModel(
        val previewType: PreviewType,
        val previewId: String,
        val image: Image,
        val text: String,
    )

    enum class PreviewType {
        Course,
        Path,
        Program,
        Website,
    }
}
