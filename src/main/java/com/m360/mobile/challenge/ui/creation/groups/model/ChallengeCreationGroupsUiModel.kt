/*
 * Describes the group selection screen state: either content with search text, groups flagged
 * selected and selectable, loading and warning flags and optional next-action text, or a single
 * failure object.
 */
package com.m360.mobile.challenge.ui.creation.groups.model

import com.m360.mobile.design.GroupUiModel

sealed class ChallengeCreationGroupsUiModel {

    data class Content(
        val searchText: String,
        val groups: List<Group>,
        val isLoading: Boolean,
        val isIncompatibleGroupWarningVisible: Boolean,
        val nextActionText: String?,
    ) : ChallengeCreationGroupsUiModel() {

        data class Group(
            val uiModel: GroupUiModel,
            val isSelected: Boolean,
            val isSelectable: Boolean,
        )
    }

    object Failure : ChallengeCreationGroupsUiModel()
}
