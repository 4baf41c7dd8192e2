/*
 * Turns feed items that hold only ids into fat items that hold the resolved users, courses,
 * programs, paths and groups. map picks a private extension by the item's concrete type, and those
 * extensions share helpers for likes, previews and replies. Every lookup reads the single
 * FeedDependencies passed in. Any id read through getValue must already be present there or
 * mapping throws, while bracket lookups in previews just yield null.
 */
package com.m360.mobile.feed.core.interactor

import com.m360.mobile.feed.core.entity.CourseFeedItem
import com.m360.mobile.feed.core.entity.FeedItem
import com.m360.mobile.feed.core.entity.Likes
import com.m360.mobile.feed.core.entity.PostFeedItem
import com.m360.mobile.feed.core.entity.ProgramFeedItem
import com.m360.mobile.feed.core.entity.fat.CourseFatFeedItem
import com.m360.mobile.feed.core.entity.fat.FatFeedItem
import com.m360.mobile.feed.core.entity.fat.FatLikes
import com.m360.mobile.feed.core.entity.fat.PostFatFeedItem
import com.m360.mobile.feed.core.entity.fat.ProgramFatFeedItem
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.pin.core.model.canUserManagePinnedPost
import com.m360.mobile.util.toId

class FatFeedItemMapper {
    /**
     * The when is exhaustive over the three handled subtypes, so a new FeedItem subtype needs a
     * new branch here.
     */
    fun map(item: FeedItem, dependencies: FeedDependencies): FatFeedItem {
        return when (item) {
            is CourseFeedItem -> {
                item.toFatFeedItem(dependencies)
            }

            is ProgramFeedItem -> {
                item.toFatFeedItem(dependencies)
            }

            is PostFeedItem -> {
                item.toFatFeedItem(dependencies)
            }
        }
    }
}

/**
 * Course likes are optional and stay null when absent, while author and course must both be
 * present in dependencies.
 */
private fun CourseFeedItem.toFatFeedItem(dependencies: FeedDependencies): CourseFatFeedItem {
    return CourseFatFeedItem(
        id = id,
        date = date,
        likes = likes?.toFatLikes(dependencies),
        publicationDate = publicationDate,
        author = dependencies.users.getValue(authorId),
        course = dependencies.courses.getValue(courseId),
        interactions = interactions,
    )
}

/**
 * Same shape as the course mapping but without interactions; the program comes from
 * dependencies.programs by programId.
 */
private fun ProgramFeedItem.toFatFeedItem(dependencies: FeedDependencies): ProgramFatFeedItem {
    return ProgramFatFeedItem(
        id = id,
        date = date,
        likes = likes?.toFatLikes(dependencies),
        publicationDate = publicationDate,
        author = dependencies.users.getValue(authorId),
        program = dependencies.programs.getValue(programId),
    )
}

/**
 * Unlike course and program items, a post's likes are not nullable, so toFatLikes always runs.
 */
private fun PostFeedItem.toFatFeedItem(dependencies: FeedDependencies): PostFatFeedItem {
    return PostFatFeedItem(
        id = id,
        date = date,
        targetId = targetId,
        targetName = targetName ?: if (targetType == PostCollectionType.Users) {
            // Only for posts aimed at a user, with no stored name: that user is looked up and
            // named, so targetId must then be a known user.
            dependencies.users.getValue(targetId.toId()).name
        } else {
            // Other target kinds without a name keep a null targetName.
            null
        },
        targetType = targetType,
        targetElementCourseId = targetElementCourseId,
        targetElementProgramId = targetElementProgramId,
        targetElementAuthor = targetElementAuthorId?.let { dependencies.users.getValue(it) },
        author = dependencies.users.getValue(authorId),
        content = content,
        attachment = attachment,
        previews = previews.map { it.toFatPreview(dependencies) },
        lastReply = lastReply?.toFatReply(dependencies),
        responseCount = responseCount,
        likes = likes.toFatLikes(dependencies),
        reactionsRecap = reactionsRecap,
        pinnedDate = pinnedDate,
        isPinStatusChangeable = targetType == PostCollectionType.Groups && canUserManagePinnedPost(
            targetGroup = dependencies.groups.getValue(targetId.toId()),
            authenticatedUserId = dependencies.accountUser.id
        ),
        isDeletable = authorId == dependencies.accountUser.id,
    )
}

// Only the first two liking users are resolved, for display
private fun Likes.toFatLikes(dependencies: FeedDependencies): FatLikes {
    // likingUserIds is kept whole, so count and the full id list are still available beside the
    // two resolved users.
    return FatLikes(
        id = id,
        collection = collection,
        count = count,
        isLikedByAuthenticatedUser = isLikedByAuthenticatedUser,
        likingUserIds = likingUserIds,
        likingUser1 = likingUserIds.firstOrNull()?.let { dependencies.users.getValue(it) },
        likingUser2 = likingUserIds.getOrNull(1)?.let { dependencies.users.getValue(it) },
    )
}

/**
 * Each preview type fills exactly one of course, path, program or website and leaves the others
 * null.
 */
private fun PostFeedItem.Preview.toFatPreview(dependencies: FeedDependencies): PostFatFeedItem.Preview {
    return when (type) {
        PostFeedItem.Preview.Type.COURSE -> toFatCoursePreview(dependencies)
        PostFeedItem.Preview.Type.PATH -> toFatPathPreview(dependencies)
        PostFeedItem.Preview.Type.PROGRAM -> toFatProgramPreview(dependencies)
        PostFeedItem.Preview.Type.WEBSITE -> toFatWebsitePreview()
    }
}

/**
 * Visibility is required through getValue, but the course itself may be absent, giving a visible
 * preview with a null course.
 */
private fun PostFeedItem.Preview.toFatCoursePreview(dependencies: FeedDependencies): PostFatFeedItem.Preview {
    return PostFatFeedItem.Preview(
        isVisible = dependencies.courseVisibilities.getValue(idOrWebsiteUrl.toId()),
        course = dependencies.courses[idOrWebsiteUrl.toId()],
        path = null,
        program = null,
        website = null,
    )
}

/**
 * Path previews carry no visibility lookup and are always visible; the path is null if it is not
 * in dependencies.
 */
private fun PostFeedItem.Preview.toFatPathPreview(dependencies: FeedDependencies): PostFatFeedItem.Preview {
    return PostFatFeedItem.Preview(
        isVisible = true,
        course = null,
        path = dependencies.paths[idOrWebsiteUrl.toId()],
        program = null,
        website = null,
    )
}

/**
 * Mirrors the course preview, reading programVisibilities and programs with the same id.
 */
private fun PostFeedItem.Preview.toFatProgramPreview(dependencies: FeedDependencies): PostFatFeedItem.Preview {
    return PostFatFeedItem.Preview(
        isVisible = dependencies.programVisibilities.getValue(idOrWebsiteUrl.toId()),
        course = null,
        path = null,
        program = dependencies.programs[idOrWebsiteUrl.toId()],
        website = null,
    )
}

/**
 * idOrWebsiteUrl is used as a raw URL here, not passed through toId, and no dependencies are read.
 */
private fun PostFeedItem.Preview.toFatWebsitePreview(): PostFatFeedItem.Preview {
    return PostFatFeedItem.Preview(
        isVisible = true,
        course = null,
        path = null,
        program = null,
        website = PostFatFeedItem.Preview.WebsitePreview(
            url = idOrWebsiteUrl,
            title = websiteTitle,
            imageUrl = websiteImageUrl,
        ),
    )
}

/**
 * A reply's author must be present in dependencies, and its likes are resolved like a post's, with
 * the first two users filled in.
 */
private fun PostFeedItem.Reply.toFatReply(dependencies: FeedDependencies): PostFatFeedItem.Reply {
    return PostFatFeedItem.Reply(
        date = date,
        author = dependencies.users.getValue(authorId),
        content = content,
        likes = likes.toFatLikes(dependencies),
        attachment = attachment,
    )
}
