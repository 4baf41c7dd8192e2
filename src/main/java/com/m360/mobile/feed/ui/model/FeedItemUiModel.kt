package com.m360.mobile.feed.ui.model

/**
 * A row of a feed. Open, as the Android feed adds its own footer row.
 */
interface FeedItemUiModel {
    val id: String
}
