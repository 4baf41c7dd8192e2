/*
 * Models one forum post as an immutable feed entry that extends FeedItem, with nested types for
 * link previews and the latest reply; both the post and that reply carry their own Likes.
 */
package com.m360.mobile.feed.core.entity

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.forum.core.entity.PostContent
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * The id and authorId fields override FeedItem members; the target's name and its course, program
 * and author ids, as well as the reactions recap, last reply and pinned date, are nullable and may
 * be absent.
 */
data class PostFeedItem(
    override val id: String,
    val date: Timestamp,
    val targetId: String,
    val targetType: PostCollectionType,
    val targetName: String?,
    val targetElementCourseId: Id<Course>?,
    val targetElementProgramId: Id<ProgramSession>?,
    val targetElementAuthorId: Id<User>?,
    override val authorId: Id<User>,
    val content: PostContent,
    val attachment: SimpleMedia?,
    val previews: List<Preview>,
    val responseCount: Int,
    val likes: Likes,
    val reactionsRecap: ReactionsRecap?,
    val lastReply: Reply?,
    val pinnedDate: Timestamp?,
) : FeedItem() {

    /**
     * A single string field, idOrWebsiteUrl, serves every preview type; the website image and
     * title are nullable.
     */
    data class Preview(
        val type: Type,
        val idOrWebsiteUrl: String,
        val websiteImageUrl: String?,
        val websiteTitle: String?,
    ) {
        enum class Type {
            COURSE, PATH, PROGRAM, WEBSITE
        }
    }

    /**
     * Reply has the post's content, date, likes, author and attachment fields, but no previews,
     * reply count or replies of its own.
     */
    data class Reply(
        val content: PostContent,
        val date: Timestamp,
        val likes: Likes,
        val authorId: Id<User>,
        val attachment: SimpleMedia?,
    )
}
