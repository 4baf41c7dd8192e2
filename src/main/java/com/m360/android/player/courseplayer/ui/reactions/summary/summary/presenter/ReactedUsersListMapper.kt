/*
 * Builds one ReactedUsersList from a reaction type and its users. The type's label resource is
 * resolved to text and then formatted with the user count into the title, and the users are
 * reordered and mapped to UserUiModel.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.player.R
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryContract
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionUiMapper
import com.m360.mobile.reactions.core.entity.Reactions
import javax.inject.Inject

/** One reaction's list: its label with the number of users, then the users, the logged user first. */
class ReactedUsersListMapper @Inject constructor(
    private val reactionUiMapper: ReactionUiMapper,
    private val resourcesRepository: ResourcesRepository,
    private val userUiModelMapper: UserUiModelMapper,
) {

    fun map(type: Reactions.Type, users: List<Reactions.User>, loggedUserId: String?): ReactionSummaryContract.ReactedUsersList {
        val label = resourcesRepository.getString(reactionUiMapper.map(type).label)
        return ReactionSummaryContract.ReactedUsersList(
            title = resourcesRepository.getString(R.string.reaction_summary_list_title, label, users.size),
            users = users.sortedByDescending { it.id == loggedUserId }.map(userUiModelMapper::map),
        )
    }
}
