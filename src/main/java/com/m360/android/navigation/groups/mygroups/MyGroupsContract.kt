/*
 * The contract between the my-groups screen and its presenter: the view receives only whole
 * states, and the presenter is driven by start, refresh and stop calls from the screen.
 */
package com.m360.android.navigation.groups.mygroups

import com.m360.android.navigation.groups.mygroups.model.MyGroupsUiModel

/**
 * The groups the user belongs to.
 */
interface MyGroupsContract {

    interface View {
        fun setUiModel(uiModel: MyGroupsUiModel)
    }

    interface Presenter {
        fun start()

        fun onRefresh()

        /** Cancels the loads still running (the screen is going away). */
        fun stop()
    }
}
