/*
 * The states of the my-groups screen; Empty means a successful load with no groups, which is
 * distinct from Error.
 */
package com.m360.android.navigation.groups.mygroups.model

import com.m360.mobile.design.GroupUiModel

sealed class MyGroupsUiModel {
    object Loading : MyGroupsUiModel()
    object Empty : MyGroupsUiModel()
    object Error : MyGroupsUiModel()

    /** loading: a refresh of the shown groups is running. */
    data class Content(val groups: List<GroupUiModel>, val loading: Boolean) : MyGroupsUiModel()
}
