package com.m360.android.feed.ui.view

import androidx.compose.runtime.Composable
import com.m360.mobile.feed.ui.model.FeedUiModel

/**
 * Holds one preview composable built from a fixed pinned-post action set, with every callback left
 * empty.
 */
internal object ComposableSingletonsPostActionsBottomSheetKt {

    // Sample sheet for a pinned post, with no-op callbacks
    internal val lambda_1: @Composable () -> Unit = {
        PostActionBottomSheet(
            FeedUiModel.PostActions("", "Unpin this post", true),
            {},
            {},
            {},
        )
    }
}
