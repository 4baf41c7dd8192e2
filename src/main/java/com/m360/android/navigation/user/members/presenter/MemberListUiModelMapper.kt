/*
 * Turns members grouped by role into one flat list, where each role's section header is followed
 * by that role's users.
 */
package com.m360.android.navigation.user.members.presenter

import com.m360.android.core.role.core.entity.Role
import com.m360.android.core.role.ui.mapper.RoleUiModelMapper
import com.m360.android.navigation.user.members.model.MemberListItem
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import javax.inject.Inject

/**
 * For example, roles with ordinal 2 holding [u1], ordinal 0 holding [u2, u3] and ordinal 1 holding
 * [] give Section(role 0), u2, u3, Section(role 2), u1.
 */
class MemberListUiModelMapper @Inject constructor(
    private val roleUiModelMapper: RoleUiModelMapper,
    private val userImageFactory: UserImageFactory,
) {

    /**
     * One section a role, in the roles' declaration order (authors, tutors, then learners); a
     * role without users has no section.
     */
    fun map(usersByRole: Map<Role, List<User>>): List<MemberListItem> =
        usersByRole.entries
            .filter { it.value.isNotEmpty() }
            .sortedBy { it.key.ordinal }
            .flatMap { (role, users) ->
                listOf(MemberListItem.Section(roleUiModelMapper.map(role))) + users.map(::mapUser)
            }

    /**
     * Public, so a single user can be mapped without a section.
     */
    fun mapUser(user: User): MemberListItem.Member = MemberListItem.Member(
        userId = user.id,
        name = user.displayName(),
        image = userImageFactory.getPortrait(user.id),
    )

    /**
     * A non-blank name is used first, else first and last names joined by a space if not blank,
     * else the mail. A first name "Ann" with no name and no last name gives "Ann".
     */
    private fun User.displayName(): String =
        name?.takeIf { it.isNotBlank() }
            ?: listOfNotNull(firstName, lastName).joinToString(" ").takeIf { it.isNotBlank() }
            ?: mail
}
