/*
 * Builds GroupImage values by looking up a group's media content in a MediaContentRepository,
 * keyed by group and company.
 */
package com.m360.mobile.group.ui.image

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.util.Id

class GroupImageFactory(private val mediaContentRepository: MediaContentRepository) {
    /**
     * The repository is queried on every call, and each call returns a new GroupImage.
     */
    fun getImage(groupId: Id<Group>, companyId: Id<Company>) = GroupImage(
        mediaContentRepository.getGroupImage(groupId, companyId)
    )
}
