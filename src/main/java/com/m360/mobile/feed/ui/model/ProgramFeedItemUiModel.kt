/*
 * Display data for a program session in the feed: author, image and title, with an optional
 * headband and like data. programId is typed by ProgramSession.
 */
package com.m360.mobile.feed.ui.model

import com.m360.mobile.feed.ui.model.component.AuthorUiModel
import com.m360.mobile.feed.ui.model.component.HeadbandUiModel
import com.m360.mobile.feed.ui.model.component.LikeToggleData
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image

data class ProgramFeedItemUiModel(
    override val id: String,
    val programId: Id<ProgramSession>,
    val headband: HeadbandUiModel?,
    val author: AuthorUiModel,
    val image: Image,
    val title: String,
    val likeToggleData: LikeToggleData?,
) : FeedItemUiModel
