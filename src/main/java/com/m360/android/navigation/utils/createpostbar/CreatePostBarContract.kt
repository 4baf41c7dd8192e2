/*
 * A view/presenter pair: the presenter pushes a CreatePostBarUiModel and a visibility flag to the
 * view. It is driven by start, which keeps groups unless asked otherwise, and by onRefresh.
 */
package com.m360.android.navigation.utils.createpostbar

import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel

/**
 * The "write a post" bar above a feed: the user's picture and the group the post would go to.
 */
interface CreatePostBarContract {

    interface View {
        fun setCreatePostBarUiModel(uiModel: CreatePostBarUiModel)

        fun setCreatePostBarVisible(visible: Boolean)
    }

    interface Presenter {
        /**
         * withoutGroups: the post goes to the screen's own target (a group page), so no best group
         * is looked up.
         */
        fun start(withoutGroups: Boolean = false)

        fun onRefresh()
    }
}
