@file:JvmName("FatFeedKt")

package com.m360.mobile.feed.core.entity.fat

/**
 * Returns a new [FatFeed] with the given items appended to the current feed items.
 *
 * This is a purely immutable operation — the original [FatFeed] is not modified.
 *
 * @param fatFeedItems items with relationships to append at the end of the feed.
 */
fun FatFeed.addingItems(fatFeedItems: List<FatFeedItem>) = this.copy(items = items + fatFeedItems)

/**
 * Returns a new [FatFeed] with a new item inserted in the correct position:
 * - Unpinned items are prepended at the top of [items].
 * - Pinned [PostFatFeedItem]s are added to [pinnedItems]; pinned posts with the same
 *   target are unpinned and re-inserted into [items] in chronological order.
 *
 * @param newItem new item to insert.
 */
fun FatFeed.withNewItem(newItem: FatFeedItem): FatFeed {
    // Only posts with a pin date go through the pinned path. Every other item, pinned or not, is
    // prepended to items.
    return if (newItem is PostFatFeedItem && newItem.pinnedDate != null) {
        withNewPinnedItem(newItem)
    } else {
        this.copy(items = listOf(newItem) + items, newPost = newItem)
    }
}

private fun FatFeed.withNewPinnedItem(newItem: PostFatFeedItem): FatFeed {
    val unpinnedPostsInSameGroup = getUnpinnedPostsInSameGroup(newItem)

    return copy(
        pinnedItems = listOf(newItem) + pinnedItems.filterNot { it is PostFatFeedItem && it.targetId == newItem.targetId },
        items = getItemsWithUnpinnedPostsInsertedInChronologicalOrder(unpinnedPostsInSameGroup),
        newPost = newItem,
    )
}

/**
 * Posts match by targetId alone. Each copy gets pinnedDate cleared so it can be shown among
 * unpinned items.
 */
private fun FatFeed.getUnpinnedPostsInSameGroup(newItem: PostFatFeedItem): List<PostFatFeedItem> {
    return pinnedItems
        .filterIsInstance<PostFatFeedItem>()
        .filter { it.targetId == newItem.targetId }
        .map { it.copy(pinnedDate = null) }
}

private fun FatFeed.getItemsWithUnpinnedPostsInsertedInChronologicalOrder(
    unpinnedPosts: List<PostFatFeedItem>,
): List<FatFeedItem> = buildList {
    var remaining = unpinnedPosts
    items.forEach { item ->
        val (before, after) = remaining.partition { it.date >= item.date }
        addAll(before)
        add(item)
        remaining = after
    }
    addAll(remaining)
}

/**
 * Applies [update] to every item in [pinnedItems] and [items], and to [newPost], returning a new [FatFeed].
 *
 * This is a purely immutable operation — the original [FatFeed] is not modified.
 *
 * @param update transformation applied to each item.
 */
fun FatFeed.withUpdatedItems(update: (FatFeedItem) -> FatFeedItem): FatFeed =
    copy(
        pinnedItems = pinnedItems.map { update(it) },
        items = items.map { update(it) },
        newPost = newPost?.let { update(it) },
    )
