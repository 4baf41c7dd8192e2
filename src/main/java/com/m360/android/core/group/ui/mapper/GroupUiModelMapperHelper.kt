/*
 * Turns raw group data into display values: a group image built from ids, a pluralised user-count
 * text, and portraits for the first few user ids, each taken from an injected factory or resources
 * repository.
 */
package com.m360.android.core.group.ui.mapper

import com.m360.android.core.R
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.mobile.group.ui.image.GroupImage
import com.m360.mobile.group.ui.image.GroupImageFactory
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.user.ui.image.UserPortrait
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId

import javax.inject.Inject

class GroupUiModelMapperHelper @Inject constructor(
    private val groupImageFactory: GroupImageFactory,
    private val userImageFactory: UserImageFactory,
    private val resourcesRepository: ResourcesRepository,
) {
    fun getGroupImage(groupId: String, companyId: String): GroupImage {
        return groupImageFactory.getImage(groupId.toId(), companyId.toId())
    }

    fun getGroupUsersCountText(nbUser: Int): String {
        // The count is passed twice, once to pick the plural form and once to fill its
        // placeholder.
        return resourcesRepository.getQuantityString(R.plurals.user_count, nbUser, nbUser)
    }

    fun getSomeUsersImages(usersId: List<String>, numberOfUsersToShow: Int): List<UserPortrait> {
        // take returns the whole list when it is shorter than the limit; a negative limit throws.
        return usersId.take(numberOfUsersToShow).map {
            userImageFactory.getPortrait(Id(it))
        }
    }
}
