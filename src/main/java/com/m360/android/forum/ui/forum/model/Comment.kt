/*
 * Every field is read-only, so a like or a new reply produces a copied Comment rather than an
 * edit. Author.name stays null when no name was found for the author's id.
 */
package com.m360.android.forum.ui.forum.model

import com.m360.mobile.forum.core.entity.PostContent
import org.joda.time.DateTime

/** A comment of a forum with its replies, oldest first. */
data class Comment(
    val id: String,
    val author: Author,
    val publishDate: DateTime,
    val body: PostContent,
    val attachmentId: String?,
    val liked: Boolean = false,
    val likeCount: Int = 0,
    val likingUserIds: List<String> = emptyList(),
    val replies: List<Reply> = emptyList(),
) : ForumItem {
    data class Author(val id: String, val name: String?)
}
