package com.m360.mobile.pin.core.model

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * Only the group's owner and its admins, direct or inherited, may pin or unpin its posts.
 */
fun canUserManagePinnedPost(targetGroup: Group, authenticatedUserId: Id<User>): Boolean =
    targetGroup.ownerId == authenticatedUserId ||
        authenticatedUserId in targetGroup.groupAdminIds ||
        authenticatedUserId in targetGroup.allAdminIds
