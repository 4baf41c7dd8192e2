/*
 * Pairs a screen that shows users with a presenter that loads them from ids; the view reuses the
 * member list's UI model.
 */
package com.m360.android.navigation.user.list

import com.m360.android.navigation.user.members.model.MemberListUiModel

/**
 * A plain list of users, such as the people who liked a post.
 */
interface UserListContract {

    interface View {
        fun setUiModel(uiModel: MemberListUiModel)
    }

    interface Presenter {
        fun start(userIds: List<String>)
    }
}
