/*
 * Models the state of a user list screen and its rows; both the member list and the plain user
 * list use them.
 */
package com.m360.android.navigation.user.members.model

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image

sealed class MemberListUiModel {
    /**
     * Singletons, so views test these states with ==.
     */
    object Loading : MemberListUiModel()
    object Error : MemberListUiModel()
    data class Content(val items: List<MemberListItem>) : MemberListUiModel()
}

/**
 * A row of a user list: a section title (a role) or a user.
 */
sealed class MemberListItem {
    data class Section(val title: String) : MemberListItem()
    data class Member(val userId: Id<User>, val name: String, val image: Image) : MemberListItem()
}
