/*
 * Turns group entities into the shared list rows, one for each group and in the same order.
 */
package com.m360.android.navigation.groups.mygroups.presenter

import com.m360.android.R
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.mobile.design.GroupUiModel
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.group.ui.image.GroupImageFactory
import com.m360.mobile.user.ui.image.UserImageFactory
import javax.inject.Inject

class MyGroupsUiModelMapper @Inject constructor(
    private val groupImageFactory: GroupImageFactory,
    private val userImageFactory: UserImageFactory,
    private val resourcesRepository: ResourcesRepository,
) {

    /**
     * Each group with its member count and its first learners' pictures.
     */
    fun map(groups: List<Group>): List<GroupUiModel> = groups.map { group ->
        val userCount = group.allUserIds.size
        // The count text counts every member, but the portraits are learners only. Example: 10
        // members of whom 2 are learners give the plural string for 10 and two portraits.
        GroupUiModel(
            id = group.id.raw,
            image = groupImageFactory.getImage(group.id, group.companyId),
            name = group.name,
            subText = resourcesRepository.getQuantityString(R.plurals.user_count, userCount, userCount),
            learnerImages = group.learnerIds.take(LEARNERS_TO_SHOW).map(userImageFactory::getPortrait),
        )
    }

    private companion object {
        /**
         * At most four portraits are shown; a group with fewer learners shows fewer.
         */
        const val LEARNERS_TO_SHOW = 4
    }
}
