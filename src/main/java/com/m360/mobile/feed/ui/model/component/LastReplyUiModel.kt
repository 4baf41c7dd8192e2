/*
 * Immutable snapshot of a reply: author, content, optional attachment, like-toggle state and a
 * preformatted posting time.
 */
package com.m360.mobile.feed.ui.model.component

import com.m360.mobile.forum.core.entity.PostContent
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.util.ui.Image

/**
 * authorImage is nullable here, unlike userImage in AuthorUiModel, which is required.
 */
data class LastReplyUiModel(
    val authorImage: Image?,
    val authorName: String?,
    val content: PostContent,
    val attachment: SimpleMedia?,
    val likeToggleData: LikeToggleData,
    val postedAt: String,
)
