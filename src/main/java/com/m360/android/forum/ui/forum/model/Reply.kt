/*
 * Every field is read-only, so a change of likes produces a copied Reply. Author.name is null when
 * no name was found for the author's id.
 */
package com.m360.android.forum.ui.forum.model

import com.m360.mobile.forum.core.entity.PostContent
import org.joda.time.DateTime

/** A reply to the comment postId. */
data class Reply(
    val id: String,
    val postId: String,
    val author: Author,
    val publishDate: DateTime,
    val body: PostContent,
    val attachmentId: String?,
    val liked: Boolean = false,
    val likeCount: Int = 0,
    val likingUserIds: List<String> = emptyList(),
) : ForumItem {
    data class Author(val id: String, val name: String?)
}
