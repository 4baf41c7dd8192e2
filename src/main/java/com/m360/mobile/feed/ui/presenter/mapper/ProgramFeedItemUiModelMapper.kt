/*
 * Builds the feed row model for a program session item: author header, session image, title, an
 * optional like toggle and a headband. The like toggle exists only when likes is non-null. The
 * headband prefers like data and shows the liking users with like-count texts. When likes is null,
 * or the like headband comes out null, it falls back to a headband announcing that the author
 * published a new program.
 */
package com.m360.mobile.feed.ui.presenter.mapper

import com.m360.mobile.feed.core.entity.fat.FatLikes
import com.m360.mobile.feed.core.entity.fat.ProgramFatFeedItem
import com.m360.mobile.feed.ui.model.ProgramFeedItemUiModel
import com.m360.mobile.feed.ui.model.component.HeadbandUiModel
import com.m360.mobile.feed.ui.presenter.mapper.component.AuthorUiModelMapper
import com.m360.mobile.feed.ui.presenter.mapper.component.HeadbandUiModelMapper
import com.m360.mobile.feed.ui.presenter.mapper.component.LikeToggleDataMapper
import com.m360.mobile.program.ui.image.ProgramImageFactory
import com.m360.mobile.util.ui.Strings

class ProgramFeedItemUiModelMapper(
    private val headbandUiModelMapper: HeadbandUiModelMapper,
    private val authorUiModelMapper: AuthorUiModelMapper,
    private val programImageFactory: ProgramImageFactory,
    private val likeToggleDataMapper: LikeToggleDataMapper,
) {

    fun map(programFeed: ProgramFatFeedItem) = ProgramFeedItemUiModel(
        id = programFeed.id,
        programId = programFeed.program.id,
        headband = mapHeadband(programFeed),
        author = authorUiModelMapper.map(programFeed.author, programFeed.date),
        image = programImageFactory.getSessionImage(programFeed.program),
        title = programFeed.program.name,
        likeToggleData = programFeed.likes?.let(likeToggleDataMapper::map),
    )

    private fun mapHeadband(programFeed: ProgramFatFeedItem): HeadbandUiModel? {
        // The elvis operator falls back to the published headband in two cases: when likes is
        // null, and when headbandUiModelMapper returns null for the liked variant.
        return programFeed.likes?.let(::mapLikedHeadband) ?: mapPublishedHeadband(programFeed)
    }

    /**
     * The number of liking user ids is passed to the suffix and subtitle strings. The texts are
     * built lazily through the buildTexts lambda.
     */
    private fun mapLikedHeadband(likes: FatLikes): HeadbandUiModel? {
        return headbandUiModelMapper.map(
            userIds = likes.likingUserIds,
            firstUser = likes.likingUser1,
            secondUser = likes.likingUser2,
            buildTexts = { newHeadbandTexts(likingUserCount = likes.likingUserIds.size) },
        )
    }

    private fun newHeadbandTexts(likingUserCount: Int) = HeadbandUiModel.Texts(
        suffix = Strings.get("news_feed_like_suffix_syntax", likingUserCount),
        userListTitle = Strings.get("like_user_list_title"),
        userListSubtitle = Strings.get("like_user_list_subtitle", likingUserCount),
    )

    /**
     * Only the author is listed, with no second user. The texts from newPublishedHeadbandTexts
     * leave the user-list title and subtitle as empty strings.
     */
    private fun mapPublishedHeadband(feed: ProgramFatFeedItem): HeadbandUiModel? {
        val author = feed.author
        return headbandUiModelMapper.map(
            listOf(author.id),
            author,
            null,
            { newPublishedHeadbandTexts() },
        )
    }

    private fun newPublishedHeadbandTexts() = HeadbandUiModel.Texts(
        suffix = Strings.get("news_feed_published_new_program"),
        userListTitle = "",
        userListSubtitle = "",
    )
}
