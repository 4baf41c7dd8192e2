/*
 * Holds what a banner shows: First names the single fastest answerer, and Most names the group
 * that answered by the cut-off.
 */
package com.m360.mobile.challenge.ui.player.presenter

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

internal data class UrgeBanner(
    val type: Type,
    val userIds: List<Id<User>>
) {
    enum class Type { First, Most }

    companion object {
        fun first(userId: Id<User>) = UrgeBanner(
            type = Type.First,
            userIds = listOf(userId)
        )

        fun most(userIds: List<Id<User>>) = UrgeBanner(
            type = Type.Most,
            userIds = userIds
        )
    }
}
