/*
 * Text-only feed item whose id is the same fixed string for every instance.
 */
package com.m360.mobile.feed.ui.model

data class PinnedPostsFooterUiModel(
    val text: String
) : FeedItemUiModel {
    override val id = "pinnedPostsFooter"
}
