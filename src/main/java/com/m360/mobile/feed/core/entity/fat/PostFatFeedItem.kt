/*
 * Holds the data needed to show one forum post as a FatFeedItem, with its latest reply and link
 * previews as nested value types.
 */
package com.m360.mobile.feed.core.entity.fat

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.feed.core.entity.ReactionsRecap
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.forum.core.entity.PostContent
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * targetElementAuthor is the only var, so equals and hashCode change if it is reassigned while the
 * item is a map key or set member.
 */
data class PostFatFeedItem(
    override val id: String,
    override val date: Timestamp,
    val targetId: String,
    val targetName: String?,
    val targetType: PostCollectionType,
    val targetElementCourseId: Id<Course>?,
    val targetElementProgramId: Id<ProgramSession>?,
    var targetElementAuthor: User?,
    override val author: User,
    val content: PostContent,
    val attachment: SimpleMedia?,
    val previews: List<Preview>,
    val lastReply: Reply?,
    val responseCount: Int,
    val likes: FatLikes,
    val reactionsRecap: ReactionsRecap?,
    val pinnedDate: Timestamp?,
    val isPinStatusChangeable: Boolean,
    val isDeletable: Boolean,
) : FatFeedItem() {
    /**
     * Only the latest reply is held, while responseCount carries the total; attachment defaults to
     * null.
     */
    data class Reply(
        val date: Timestamp,
        val author: User,
        val content: PostContent,
        val likes: FatLikes,
        val attachment: SimpleMedia? = null,
    )

    /**
     * All four targets are nullable, so one preview may hold any combination of them.
     */
    data class Preview(
        val isVisible: Boolean,
        val course: Course?,
        val path: Path?,
        val program: ProgramSession?,
        val website: WebsitePreview?,
    ) {
        /**
         * Only url is required.
         */
        data class WebsitePreview(
            val url: String,
            val title: String?,
            val imageUrl: String?,
        )
    }
}
