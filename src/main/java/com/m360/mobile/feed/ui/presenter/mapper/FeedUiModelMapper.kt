/*
 * Builds the feed list shown on screen, and separately builds pin and unpin labels, pin
 * confirmation prompts and banners. The list has three parts in fixed order: pinned items, an
 * optional footer that expands or collapses them, and the regular items, with each item sent to
 * the course, program or post mapper by its type. The showAllPinnedPosts flag controls both how
 * many pinned items appear and which footer text is used, so both must get the same value. The
 * other public methods are independent helpers that return plain models or strings.
 */
package com.m360.mobile.feed.ui.presenter.mapper

import com.m360.mobile.feed.core.entity.fat.CourseFatFeedItem
import com.m360.mobile.feed.core.entity.fat.FatFeed
import com.m360.mobile.feed.core.entity.fat.FatFeedItem
import com.m360.mobile.feed.core.entity.fat.PostFatFeedItem
import com.m360.mobile.feed.core.entity.fat.ProgramFatFeedItem
import com.m360.mobile.feed.ui.model.FeedItemUiModel
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.feed.ui.model.PinnedPostsFooterUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.ui.Strings

class FeedUiModelMapper(
    private val courseFeedItemUiModelMapper: CourseFeedItemUiModelMapper,
    private val programFeedItemUiModelMapper: ProgramFeedItemUiModelMapper,
    private val postFeedItemUiModelMapper: PostFeedItemUiModelMapper,
    private val errorUiModelMapper: ErrorUiModelMapper,
) {

    fun map(feed: FatFeed, showAllPinnedPosts: Boolean): List<FeedItemUiModel> {
        return getPinnedItems(feed.pinnedItems, showAllPinnedPosts) +
                getPinnedPostsFooter(feed.pinnedItems, showAllPinnedPosts) +
                getNotPinnedItems(feed.items)
    }

    private fun getPinnedItems(
        pinnedItems: List<FatFeedItem>,
        showAllPinnedPosts: Boolean,
    ): List<FeedItemUiModel> {
        // The newest publication date comes first, so the collapsed view keeps the most recent
        // pinned item.
        var displayedPinnedItems = pinnedItems.sortedByDescending(FatFeedItem::publicationDate)

        if (!showAllPinnedPosts) {
            displayedPinnedItems = displayedPinnedItems.take(1)
        }

        return mappedToUiModel(displayedPinnedItems)
    }

    private fun getPinnedPostsFooter(
        pinnedItems: List<FatFeedItem>,
        showAllPinnedPosts: Boolean,
    ): List<FeedItemUiModel> {
        // A footer is useless with zero or one pinned item, since nothing can be hidden.
        if (pinnedItems.size < 2) {
            return emptyList()
        }

        // This is the count of items beyond the first: three pinned items give 2, whether expanded
        // or collapsed.
        val hiddenPostCount = pinnedItems.size - 1
        val key = if (showAllPinnedPosts) "pinned_post_button_shown" else "pinned_post_button_collapsed"
        val text =  Strings.format(key, hiddenPostCount)
        return listOf(PinnedPostsFooterUiModel(text))
    }

    private fun getNotPinnedItems(items: List<FatFeedItem>): List<FeedItemUiModel> {
        // Posts with a pinned date are left out of the regular list. Courses and programs are kept
        // whatever their pin state.
        return mappedToUiModel(items.filterNot { it is PostFatFeedItem && it.pinnedDate != null })
    }

    private fun mappedToUiModel(feedItems: List<FatFeedItem>) = feedItems.map {
        // The when has no else branch, so a new FatFeedItem subtype needs a branch here.
        when (it) {
            is CourseFatFeedItem -> courseFeedItemUiModelMapper.map(it)
            is ProgramFatFeedItem -> programFeedItemUiModelMapper.map(it)
            is PostFatFeedItem -> postFeedItemUiModelMapper.map(it)
        }
    }

    /**
     * Returns null when the post's pin status cannot change. Otherwise it returns the pin label
     * for an unpinned post or the unpin label for a pinned one.
     */
    fun mapPinStatusChangeAction(post: PostFatFeedItem) = when {
        !post.isPinStatusChangeable -> null
        post.pinnedDate == null -> Strings.get("pinned_post_action_pin")
        else -> Strings.get("pinned_post_action_unpin")
    }

    /**
     * The id comes from post, while the target and author names come from pinnedPost. Missing
     * names are replaced with empty text so formatting gets non-null values.
     */
    fun getPinConfirmation(
        post: FatFeedItem,
        pinnedPost: PostFatFeedItem,
    ): FeedUiModel.PinConfirmationRequest {
        val targetName = pinnedPost.targetName ?: ""
        val authorName = pinnedPost.author.name ?: ""
        return FeedUiModel.PinConfirmationRequest(
            postId = post.id,
            message = Strings.format("pinned_post_pin_confirmation", targetName, authorName),
            positiveButtonText = Strings.get("pinned_post_pin_confirmation_yes"),
        )
    }

    /**
     * Here the same post supplies both the id and the target name.
     */
    fun getUnpinConfirmation(pinnedPost: PostFatFeedItem): FeedUiModel.PinConfirmationRequest {
        val targetName = pinnedPost.targetName ?: ""
        return FeedUiModel.PinConfirmationRequest(
            postId = pinnedPost.id,
            message = Strings.format("pinned_post_unpin_confirmation", targetName),
            positiveButtonText = Strings.get("pinned_post_unpin_confirmation_yes"),
        )
    }

    fun getErrorBanner(error: M360Error): FeedUiModel.Banner {
        // Title and description are taken from the shared error mapper, so feed banners match its
        // error texts.
        val errorUiModel = errorUiModelMapper.mapError(error)
        return FeedUiModel.Banner(
            title = errorUiModel.title,
            message = errorUiModel.errorDescription,
        )
    }

    /**
     * The report banner has a message but no title.
     */
    fun getReportBanner(): FeedUiModel.Banner = FeedUiModel.Banner(
        title = null,
        message = Strings.get("post_reported"),
    )
}
