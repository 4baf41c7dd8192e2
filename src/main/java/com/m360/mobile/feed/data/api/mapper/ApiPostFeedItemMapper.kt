/*
 * Builds a PostFeedItem either from a feed post row or from a bare post self object plus a date
 * string, so pinned posts reuse the same logic. The target collection name decides the target
 * type, and an unrecognised name makes the whole post null. Private extension helpers convert
 * attachments, link previews, the last reply, likes and reactions.
 */
package com.m360.mobile.feed.data.api.mapper

import com.m360.mobile.feed.core.entity.PostFeedItem
import com.m360.mobile.feed.data.api.ApiFeedItem
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.forum.core.entity.PostContent
import com.m360.mobile.forum.data.api.ApiAttachment
import com.m360.mobile.forum.data.api.ApiReply
import com.m360.mobile.forum.data.api.toModel
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.media.data.api.toMediaType
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.toId

internal class ApiPostFeedItemMapper {

    /**
     * Feed rows pass the row's own date, while the pinned-post path in ApiFeedMapper passes
     * pinnedAt instead.
     */
    fun map(apiFeedItem: ApiFeedItem.Post): PostFeedItem? = map(
        self = apiFeedItem.self,
        date = apiFeedItem.date
    )

    fun map(self: ApiFeedItem.Post.Self, date: String): PostFeedItem? {
        // This early return means a post whose target collection is not a known name is not mapped
        // at all; for example, a collection of "events" gives null.
        val targetType = self.target.collection.toTargetType() ?: return null
        // responseCount counts every reply, but only the last one is mapped as lastReply.
        return PostFeedItem(
            id = self._id,
            date = Timestamp.fromIso8601String(date),
            targetId = self.target._id,
            targetType = targetType,
            targetName = self.target.name,
            targetElementCourseId = self.course?._id?.toId(),
            targetElementProgramId = self.programSession?._id?.toId(),
            targetElementAuthorId = self.target.author?.toId(),
            authorId = self.author.toId(),
            content = PostContent(
                contentHtml = self.self,
                mentions = self.mentions.map { it.toModel() }
            ),
            attachment = self.attachment?.toAttachmentData(),
            previews = self.previews.map { it.toPreview() },
            responseCount = self.replies.size,
            likes = self.likes.toLikes(),
            reactionsRecap = self.target.reactions?.toReactionsRecap(),
            lastReply = self.replies.lastOrNull()?.toReply(),
            pinnedDate = self.pinnedAt?.let(Timestamp::fromIso8601String),
        )
    }

    /**
     * Collection names are matched exactly and case-sensitively, so "Posts" or any unlisted value
     * gives null.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun String.toTargetType(): PostCollectionType? = when (this) {
        "responses" -> PostCollectionType.Responses
        "questions" -> PostCollectionType.Questions
        "learningNeeds" -> PostCollectionType.LearningNeeds
        "groups" -> PostCollectionType.Groups
        "programSessions" -> PostCollectionType.ProgramSession
        "medias" -> PostCollectionType.Medias
        "projects" -> PostCollectionType.Projects
        "sheets" -> PostCollectionType.Sheets
        "polls" -> PostCollectionType.Polls
        "posts" -> PostCollectionType.Posts
        "users" -> PostCollectionType.Users
        "courses" -> PostCollectionType.Courses
        else -> null
    }

    private fun ApiAttachment.toAttachmentData(): SimpleMedia? {
        // An attachment whose type is null gives no SimpleMedia at all, so the post or reply
        // simply has no attachment.
        return SimpleMedia(
            id = this._id.toId(),
            mediaType = this.type?.toMediaType() ?: return null,
            companyId = this.company?.toId(),
            extension = extension,
            self = self,
            name = name,
        )
    }

    private fun ApiFeedItem.Post.Self.Preview.toPreview(): PostFeedItem.Preview {
        // idOrWebsiteUrl takes the first non-null value of course, path, session and url, which is
        // the same order getApiPreviewType checks, so the value matches the type; for example, a
        // preview with both path and url becomes PATH with the path value.
        return PostFeedItem.Preview(
            type = getApiPreviewType(),
            idOrWebsiteUrl = course ?: path ?: session ?: url,
            websiteImageUrl = image,
            websiteTitle = title,
        )
    }

    private fun ApiFeedItem.Post.Self.Preview.getApiPreviewType(): PostFeedItem.Preview.Type = when {
        course != null -> PostFeedItem.Preview.Type.COURSE
        path != null -> PostFeedItem.Preview.Type.PATH
        session != null -> PostFeedItem.Preview.Type.PROGRAM
        else -> PostFeedItem.Preview.Type.WEBSITE
    }

    private fun ApiReply.toReply(): PostFeedItem.Reply {
        // A reply's mentions may be null and then map to an empty list, unlike post mentions, and
        // the reply date is parsed from modifiedAt.
        return PostFeedItem.Reply(
            content = PostContent(
                contentHtml = self,
                mentions = mentions.orEmpty().map { it.toModel() },
            ),
            date = Timestamp.fromIso8601String(modifiedAt),
            likes = likes.toLikes(),
            authorId = author.toId(),
            attachment = attachment?.toAttachmentData(),
        )
    }
}
