/*
 * Immutable headband data holding the full list of user ids, up to two named users with an
 * optional connector text, and the texts for a suffix and a user list.
 */
package com.m360.mobile.feed.ui.model.component

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

data class HeadbandUiModel(
    val userIds: List<Id<User>>,
    val userItems: UserItems,
    val texts: Texts,
) {
    /**
     * Either user slot or the connector may be null, so the model can show none, one or two named
     * users.
     */
    data class UserItems(
        val firstUser: UserItem?,
        val and: String?,
        val secondUser: UserItem?,
    )

    /**
     * Both fields are nullable, so an item can carry text without a user id.
     */
    data class UserItem(
        val text: String?,
        val userId: Id<User>?,
    )

    data class Texts(
        val suffix: String,
        val userListTitle: String,
        val userListSubtitle: String,
    )
}
