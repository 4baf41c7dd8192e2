/*
 * Holds an immutable snapshot of one group: its parent, company, member ids by role and sync time.
 */
package com.m360.mobile.group.core.entity

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

data class Group(
    val id: Id<Group>,
    val parentGroupId: Id<Group>?,
    val name: String,
    val companyId: Id<Company>,
    val ownerId: Id<User>?,
    val learnerIds: List<Id<User>>,
    val groupAdminIds: List<Id<User>>,
    val allAdminIds: List<Id<User>>,
    val coachIds: List<Id<User>>,
    val authorIds: List<Id<User>>,
    val message: String?,
    val syncedAt: Timestamp,
) {
    /**
     * Keeps the first occurrence of each id and leaves out allAdminIds. For example, owner u1,
     * admins [u1,u2] and learners [u2,u3] give [u1,u2,u3].
     */
    val allUserIds
        get() = (listOfNotNull(ownerId) + groupAdminIds + authorIds + coachIds + learnerIds).distinct()
}
