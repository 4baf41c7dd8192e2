/*
 * Plain data read by PlayerReactionsBar, which turns each reaction into a button and the image
 * list into avatars.
 */
package com.m360.android.design.reactions

import com.m360.mobile.util.ui.Image

/**
 * The reactions bar of a course element: each reaction with how many users chose it, and the
 * pictures of those who reacted.
 */
data class PlayerReactionsUiModel(
    val itemId: String,
    val reactions: List<ReactionUiModel>,
    val reactedUsers: List<Image>,
) {
    /**
     * PlayerReactionsBar maps each constant to its label string in an exhaustive when.
     */
    enum class ReactionViewType { LIKE, LEARNED, OUTDATED, CONFUSED }

    /**
     * isSelected shows the reaction lit; hasUserReactedWithIt tells that the user chose it.
     */
    data class ReactionUiModel(
        val reactionType: ReactionViewType,
        val userNumber: Int,
        val isSelected: Boolean,
        val hasUserReactedWithIt: Boolean,
    )
}
