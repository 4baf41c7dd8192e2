/*
 * A single footer row object with a fixed id, so it stays stable across diffs.
 */
package com.m360.android.feed.ui.view.adapter

import com.m360.mobile.feed.ui.model.FeedItemUiModel

object FooterFeedItemUiModel : FeedItemUiModel {
    override val id: String = "footer"
}
