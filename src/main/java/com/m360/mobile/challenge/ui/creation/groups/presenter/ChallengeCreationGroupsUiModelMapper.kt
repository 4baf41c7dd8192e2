/*
 * Turns the presenter's raw state into screen content. Groups whose names contain the search text,
 * ignoring case, are sorted by name. Each is flagged selected or selectable by membership in the
 * two id lists and converted to a display model with an image, a learner count and up to four
 * portraits.
 */
package com.m360.mobile.challenge.ui.creation.groups.presenter

import com.m360.mobile.challenge.ui.creation.groups.model.ChallengeCreationGroupsUiModel
import com.m360.mobile.design.GroupUiModel
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.group.ui.image.GroupImageFactory
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Strings

class ChallengeCreationGroupsUiModelMapper(
    private val groupImageFactory: GroupImageFactory,
    private val userImageFactory: UserImageFactory,
) {
    fun map(
        groups: List<Group>,
        searchText: String,
        selectedGroupIds: List<Id<Group>>,
        selectableGroupIds: List<Id<Group>>
    ): ChallengeCreationGroupsUiModel.Content {
        // An empty search text matches every name, so all groups are listed; "ab" keeps both "Lab"
        // and "ABC".
        val filteredGroups = groups.filter { it.name.contains(searchText, ignoreCase = true) }
        // Loading and warning flags always start false here; the presenter sets them afterwards
        // with copy when needed.
        return ChallengeCreationGroupsUiModel.Content(
            searchText = searchText,
            groups = filteredGroups.sortedBy { it.name }.map {
                ChallengeCreationGroupsUiModel.Content.Group(
                    uiModel = it.toUiModel(),
                    isSelected = selectedGroupIds.contains(it.id),
                    isSelectable = selectableGroupIds.contains(it.id),
                )
            },
            isLoading = false,
            isIncompatibleGroupWarningVisible = false,
            nextActionText = selectedGroupIds.getNextActionText()
        )
    }

    /**
     * subText counts all learners, while only the first four learner portraits are passed on.
     */
    private fun Group.toUiModel(): GroupUiModel {
        return GroupUiModel(
            id = id.raw,
            image = groupImageFactory.getImage(
                groupId = id,
                companyId = companyId
            ),
            name = name,
            subText = Strings.get("challengeCreationGroups_userCount", learnerIds.size),
            learnerImages = learnerIds
                .take(4)
                .map(userImageFactory::getPortrait)
        )
    }

    /**
     * Returns null when nothing is selected; with three ids the label string is fetched with the
     * count 3.
     */
    private fun List<Id<Group>>.getNextActionText(): String? {
        return if (isNotEmpty())
            Strings.get("challengeCreationGroups_nextActionText", size)
        else
            null
    }
}
