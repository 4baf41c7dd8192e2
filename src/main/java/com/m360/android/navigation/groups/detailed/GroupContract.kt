/*
 * The view receives whole GroupUiModel values. The presenter extends FeedPresenter, so one object
 * carries the feed members together with start, retry and the two ways to hide the welcome
 * message.
 */
package com.m360.android.navigation.groups.detailed

import com.m360.android.navigation.groups.detailed.model.GroupUiModel
import com.m360.mobile.feed.ui.FeedPresenter

/**
 * A group page: its header (name, picture, members), its welcome message and its feed.
 */
interface GroupContract {

    interface View {
        fun setUiModel(uiModel: GroupUiModel)
    }

    interface Presenter : FeedPresenter {
        fun start(groupId: String)

        fun onRetry()

        /** Hides the welcome message until the page is opened again. */
        fun onGroupMessageHidden()

        /** Hides the welcome message for good. */
        fun onGroupMessagePermanentlyHidden()
    }
}
