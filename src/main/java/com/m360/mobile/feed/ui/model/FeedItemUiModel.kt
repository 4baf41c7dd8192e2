package com.m360.mobile.feed.ui.model

/**
 * Sealed, so the set of feed item kinds is closed and `when` over them can be exhaustive.
 */
sealed interface FeedItemUiModel {
    val id: String
}
