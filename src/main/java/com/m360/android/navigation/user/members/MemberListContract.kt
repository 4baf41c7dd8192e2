/*
 * Lets a member-list screen ask its presenter for a container's members, and later for a refresh;
 * the presenter replies with UI models.
 */
package com.m360.android.navigation.user.members

import com.m360.android.navigation.user.members.model.MemberListUiModel

/**
 * The members of a program or a group, grouped by role.
 */
interface MemberListContract {

    interface View {
        fun setUiModel(uiModel: MemberListUiModel)
    }

    interface Presenter {
        /** containerId: the program or group whose members are listed. */
        fun start(containerId: String)

        /**
         * Valid only after start, which supplies the container to reload.
         */
        fun onRefresh()
    }
}
