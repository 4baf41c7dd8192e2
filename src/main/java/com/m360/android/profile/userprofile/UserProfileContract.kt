/*
 * Contract for a user profile screen: the presenter starts with a user id, can report or block the
 * profile and handles the feed, while the view shows header, feed, report confirmation and
 * create-post bar.
 */
package com.m360.android.profile.userprofile

import com.m360.mobile.feed.ui.FeedPresenter
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.profile.ui.UserHeaderUiModel

interface UserProfileContract {

    interface Presenter : FeedPresenter {

        fun start(userId: String)

        fun reportProfile()

        fun blockProfile()
    }

    interface View {

        fun setUserUiModel(uiModel: UserHeaderUiModel)

        fun setFeedUiModel(uiModel: FeedUiModel)

        fun showUserReported()

        fun setCreatePostBarVisibility(isVisible: Boolean)
    }
}
