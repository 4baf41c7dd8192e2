/*
 * Turns all reactions into one list per reaction type, walking the types from playerReactions in
 * their order and skipping any type nobody chose, so a type with no users never gets an empty
 * header.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter

import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryContract
import com.m360.mobile.reactions.core.entity.Reactions
import javax.inject.Inject

/** A list for each player reaction that someone chose, in the order of the reactions bar. */
class ReactedUsersListsMapper @Inject constructor(
    private val listMapper: ReactedUsersListMapper,
) {

    fun map(reactions: Reactions, loggedUserId: String?): List<ReactionSummaryContract.ReactedUsersList> =
        Reactions.Type.playerReactions()
            .filter { reactions.getUsers(it).isNotEmpty() }
            .map { listMapper.map(it, reactions.getUsers(it), loggedUserId) }
}
