/*
 * Holds the user's platform roles and the group data, and derives whether the user can assess
 * others.
 */
package com.m360.mobile.platform.core.entity

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * Author and instructor flags do not count toward isPotentialAssessor, and as a body property it
 * is left out of equals and hashCode.
 */
data class Platform(
    val isAdminOrOwnerOfAtLeastOneGroup: Boolean,
    val isAuthor: Boolean,
    val isCoach: Boolean,
    val isManager: Boolean,
    val isTutor: Boolean,
    val isInstructor: Boolean,
    val groupOthers: GroupOthers,
) {

    /** Gets whether the user can assess other persons */
    val isPotentialAssessor: Boolean =
        isAdminOrOwnerOfAtLeastOneGroup || isCoach || isManager || isTutor

    /**
     * Pairs a group id with its owner's user id.
     */
    data class GroupOthers(
        val id: Id<Group>,
        val ownerId: Id<User>
    )
}
