/*
 * Feed items plus state: whether more can load, the ids already loaded, and optional minimum total
 * scores per item kind.
 */
package com.m360.mobile.feed.core.entity

data class Feed(
    val items: List<FeedItem>,
    val state: State,
) {
    data class State(
        val hasMoreItemsToLoad: Boolean,
        val loadedItemIds: List<String>,
        val minTotalScore: MinTotalScore,
    )

    /**
     * Every score defaults to null.
     */
    data class MinTotalScore(
        val likes: Double? = null,
        val post: Double? = null,
        val course: Double? = null,
        val program: Double? = null,
        val learningNeed: Double? = null,
    )
}
