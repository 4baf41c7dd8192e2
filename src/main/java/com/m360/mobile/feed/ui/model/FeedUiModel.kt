/*
 * Immutable feed screen state: the item list, loading and error flags, and optional nested records
 * for post actions, pin confirmation and a banner. With every default, it describes an empty, idle
 * feed.
 */
package com.m360.mobile.feed.ui.model

data class FeedUiModel(
    val feed: List<FeedItemUiModel> = emptyList(),
    val hasError: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val highlightedItemId: String? = null,
    val postActions: PostActions? = null,
    val pinConfirmationRequest: PinConfirmationRequest? = null,
    val banner: Banner? = null
) {
    // Actions available on a post.
    data class PostActions(
        val postId: String,
        val pinStatusChangeText: String?,
        val isDeletable: Boolean
    )

    /**
     * Ties the confirmation to one post by id and carries the dialog's message and confirm-button
     * text.
     */
    data class PinConfirmationRequest(val postId: String, val message: String, val positiveButtonText: String)

    data class Banner(val title: String?, val message: String)
}
