/*
 * Turns users into rows with no section headers.
 */
package com.m360.android.navigation.user.list.presenter

import com.m360.android.navigation.user.members.model.MemberListItem
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import javax.inject.Inject

class UserListUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
) {

    /**
     * The name falls back from a non-blank name, to the first and last names joined by a space, to
     * the mail. For example, name " " with first name "Ann" and no last name gives "Ann".
     */
    fun map(users: List<User>): List<MemberListItem> = users.map { user ->
        MemberListItem.Member(
            userId = user.id,
            name = user.name?.takeIf { it.isNotBlank() }
                ?: listOfNotNull(user.firstName, user.lastName).joinToString(" ").takeIf { it.isNotBlank() }
                ?: user.mail,
            image = userImageFactory.getPortrait(user.id),
        )
    }
}
