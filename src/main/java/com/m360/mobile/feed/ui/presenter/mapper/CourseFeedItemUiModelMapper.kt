package com.m360.mobile.feed.ui.presenter.mapper

import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.feed.core.entity.CourseInteractions
import com.m360.mobile.feed.core.entity.fat.CourseFatFeedItem
import com.m360.mobile.feed.core.entity.fat.FatLikes
import com.m360.mobile.feed.ui.model.CourseFeedItemUiModel
import com.m360.mobile.feed.ui.model.component.AuthorUiModel
import com.m360.mobile.feed.ui.model.component.HeadbandUiModel
import com.m360.mobile.feed.ui.model.component.UsersUiModel
import com.m360.mobile.feed.ui.presenter.mapper.component.HeadbandUiModelMapper
import com.m360.mobile.feed.ui.presenter.mapper.component.LikeToggleDataMapper
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.ui.Strings
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CourseFeedItemUiModelMapper(
    private val userImageFactory: UserImageFactory,
    private val courseImageFactory: CourseImageFactory,
    private val timeToTextMapper: TimeToTextMapper,
    private val headbandUiModelMapper: HeadbandUiModelMapper,
    private val likeToggleDataMapper: LikeToggleDataMapper,
) {
    fun map(courseFeed: CourseFatFeedItem): CourseFeedItemUiModel {
        val mode = getMode(courseFeed)

        // Computed once so the reaction and comment counts are hidden together whenever the item
        // has no interactions, even if the counts are present.
        val hasInteractions = courseFeed.interactions?.hasInteractions() == true
        return CourseFeedItemUiModel(
            feedId = courseFeed.id,
            courseId = courseFeed.course.id,
            author = mapAuthor(courseFeed, mode),
            headband = mapHeadband(courseFeed, mode),
            interactingUsers = mapInteractingUsers(courseFeed, mode),
            image = courseImageFactory.getImage(courseFeed.course.id, courseFeed.course.companyId),
            name = courseFeed.course.name,
            reactionCount = courseFeed.interactions?.reactionsCount
                ?.toString()
                ?.takeIf { hasInteractions },
            commentCount = courseFeed.interactions?.commentsCount
                ?.toString()
                ?.takeIf { mode != Mode.LIKED && hasInteractions },
            likeToggle = courseFeed.likes
                ?.let(likeToggleDataMapper::map)
                ?.takeIf { mode != Mode.REACTED },
            date = courseFeed.date,
        )
    }

    /**
     * LIKED when interactions are absent; REACTED only when there are interactions and publication
     * is at least 14 days old; otherwise PUBLISHED.
     */
    private fun getMode(feed: CourseFatFeedItem): Mode {
        return when {
            feed.interactions == null -> Mode.LIKED
            // The null case is handled by the previous branch, so the non-null assertion cannot
            // fail here.
            feed.interactions!!.hasInteractions() &&
                feed.publicationDate + 14.toDuration(DurationUnit.DAYS) <= Timestamp.now() -> Mode.REACTED
            else -> Mode.PUBLISHED
        }
    }

    private fun mapAuthor(courseFeed: CourseFatFeedItem, mode: Mode): AuthorUiModel? {
        return when (mode) {
            Mode.PUBLISHED, Mode.LIKED -> AuthorUiModel(
                id = courseFeed.author.id,
                image = userImageFactory.getPortrait(courseFeed.author.id),
                name = courseFeed.author.name,
                job = courseFeed.author.job,
                timeToText = timeToTextMapper.getRelativeTimeText(courseFeed.date),
            )

            // REACTED items show the interacting users instead of an author block.
            Mode.REACTED -> null
        }
    }

    private fun mapHeadband(courseFeed: CourseFatFeedItem, mode: Mode): HeadbandUiModel? {
        return when (mode) {
            Mode.LIKED -> mapLikedHeadband(courseFeed)
            Mode.PUBLISHED -> mapPublishedHeadband(courseFeed)
            Mode.REACTED -> null
        }
    }

    private fun mapLikedHeadband(courseFeed: CourseFatFeedItem): HeadbandUiModel? {
        // Yields no headband when the item carries no likes.
        return courseFeed.likes?.run {
            headbandUiModelMapper.map(
                likingUserIds = likingUserIds,
                firstLiker = likingUser1,
                secondLiker = likingUser2,
                newTexts = { newLikedHeadbandTexts(this) },
            )
        }
    }

    private fun newLikedHeadbandTexts(likes: FatLikes): HeadbandUiModel.Texts {
        // The liker count drives the pluralization of both the prefix and the popup subtitle.
        val likingUserCount = likes.likingUserIds.size
        return HeadbandUiModel.Texts(
            suffix = Strings.get("news_feed_like_suffix_syntax", likingUserCount),
            userListTitle = Strings.get("like_user_list_title"),
            userListSubtitle = Strings.get("like_user_list_subtitle", likingUserCount),
        )
    }

    /**
     * Reuses the liker headband layout with the author as the single, only user.
     */
    private fun mapPublishedHeadband(courseFeed: CourseFatFeedItem): HeadbandUiModel {
        return courseFeed.author.let {
            headbandUiModelMapper.map(
                likingUserIds = listOf(it.id),
                firstLiker = it,
                secondLiker = null,
                newTexts = newPublishedHeadbandTexts(),
            )
        }
    }

    /**
     * The popup strings are left empty for a published headband.
     */
    private fun newPublishedHeadbandTexts() = HeadbandUiModel.Texts(
        suffix = Strings.get("news_feed_published_new_course"),
        userListTitle = "",
        userListSubtitle = "",
    )

    /**
     * Only REACTED mode fills this; every other mode, or missing interactions, gives null.
     */
    private fun mapInteractingUsers(courseFeed: CourseFatFeedItem, mode: Mode): UsersUiModel? {
        return if (mode == Mode.REACTED && courseFeed.interactions != null) {
            val interactions = courseFeed.interactions!!
            UsersUiModel(
                authorImages = interactions.authorIds.map(userImageFactory::getPortrait),
                text = getUsersText(interactions),
            )
        } else {
            null
        }
    }

    /**
     * Picks the reactions-only or comments-only string when the other count is zero; with both
     * zero, the reactions string is used with a count of 0.
     */
    private fun getUsersText(interactions: CourseInteractions): String {
        return when {
            interactions.commentsCount == 0 -> Strings.get(
                "news_feed_course_reactions",
                interactions.reactionsCount,
            )

            interactions.reactionsCount == 0 -> Strings.get(
                "news_feed_course_comments",
                interactions.commentsCount,
            )

            else -> Strings.format(
                "news_feed_course_reactions_comments",
                interactions.reactionsCount,
                interactions.commentsCount,
            )
        }
    }

    private enum class Mode {
        LIKED,
        PUBLISHED,
        REACTED,
    }
}
