/*
 * The states the group page can show: loading or error with no data, or content that pairs the
 * header's group data with the feed's own UI model.
 */
package com.m360.android.navigation.groups.detailed.model

import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.util.ui.Image

sealed class GroupUiModel {
    object Loading : GroupUiModel()
    object Error : GroupUiModel()
    /**
     * The feed model is carried as is, so the view renders both parts from one state.
     */
    data class Content(val group: Group, val feedUiModel: FeedUiModel) : GroupUiModel()

    /**
     * The header of the page; welcomeMessage is null once the user has hidden it.
     */
    data class Group(
        val name: String,
        val image: Image,
        val usersCountText: String,
        val someUsersImages: List<Image>,
        val welcomeMessage: WelcomeMessage?,
    )

    /** Rich text, resolved against baseUrl. */
    data class WelcomeMessage(val text: String, val baseUrl: String)
}
