/*
 * Models what ForumHighlightsView shows. The three data-less states are singletons that the view
 * tells apart by equality, and Content carries the data.
 */
package com.m360.android.design.forumhighlights

import com.m360.mobile.util.ui.Image

/**
 * The state of a course element's forum highlights: loading, turned off, failed, or the
 * highlighted comments with the portraits that lead to the whole forum and the user's own.
 */
sealed class ForumHighlightsUiModel {
    data object Loading : ForumHighlightsUiModel()
    data object Disabled : ForumHighlightsUiModel()
    data object Error : ForumHighlightsUiModel()

    /**
     * The order of messages gives the index that ForumHighlightsView's click callbacks report, and
     * portrait is the image shown in the content section.
     */
    data class Content(
        val messages: List<ForumHighlightUiModel>,
        val seeMore: ForumHighlightsSeeMoreUiModel,
        val portrait: Image,
    ) : ForumHighlightsUiModel()
}

/**
 * One highlighted comment; answered tells that the user replied to it, answers how many replies it
 * has.
 */
data class ForumHighlightUiModel(
    val name: String,
    val portrait: Image,
    val body: String,
    val liked: Boolean,
    val likeCount: Int,
    val answered: Boolean,
    val answers: Int,
)

/**
 * The portraits of the highlights' authors, shown beside the link to the whole forum.
 */
data class ForumHighlightsSeeMoreUiModel(
    val portraits: List<Image>,
)
