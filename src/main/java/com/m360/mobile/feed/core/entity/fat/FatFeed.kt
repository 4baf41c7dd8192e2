package com.m360.mobile.feed.core.entity.fat

/**
 * A user feed represents the feed of activities related to a user.
 *
 * @property pinnedItems: The pinned activities of the feed
 * @property items: The activities of the feed to display below [pinnedItems]
 */
data class FatFeed(
    val pinnedItems: List<FatFeedItem>,
    val items: List<FatFeedItem>,
    val newPost: FatFeedItem? = null,
) {

    /**
     * Pinned items always come first. The list is rebuilt on each access, so callers in loops
     * should keep a local copy.
     */
    val allItems: List<FatFeedItem>
        get() = pinnedItems + items
}
