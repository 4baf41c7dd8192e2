/*
 * Turns a reactions interactor response into the reactions bar's UiModel: a success becomes
 * Content, a disabled response becomes Disabled, and any other response becomes Failed. For
 * content, each player reaction type gets its user count and selection state for the logged-in
 * user, and up to 20 reacting users become portrait images.
 */
package com.m360.android.player.courseplayer.ui.reactions.bar.presenter

import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract.UiModel
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image
import javax.inject.Inject

class PlayerReactionUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
) {

    /**
     * The else branch catches every response that is neither Success nor Disabled, so a new
     * response kind shows as Failed.
     */
    fun map(response: GetReactionsInteractor.Response): UiModel =
        when (response) {
            is GetReactionsInteractor.Response.Success -> map(response)
            is GetReactionsInteractor.Response.Disabled -> UiModel.Disabled
            else -> UiModel.Failed
        }

    private fun map(response: GetReactionsInteractor.Response.Success): UiModel.Content {
        // Computed once and shared by every getReaction call below, so each type is checked
        // against the same list of the logged-in user's reactions.
        val loggedUserReactions = response.reactions.getReactionTypesOfUser(response.loggedUserId)
        val model = PlayerReactionsUiModel(
            itemId = response.targetId,
            reactions = Reactions.Type.playerReactions().map {
                getReaction(
                    type = it,
                    reactions = response.reactions,
                    selectedReactions = loggedUserReactions
                )
            },
            reactedUsers = getUserAvatars(response.reactions)
        )
        return UiModel.Content(model)
    }

    private fun getReaction(
        type: Reactions.Type,
        reactions: Reactions,
        selectedReactions: List<Reactions.Type>,
    ): PlayerReactionsUiModel.ReactionUiModel {
        // isSelected is also true when the user has no reactions at all. For example, if the user
        // reacted only with LIKE, LIKE is selected and LEARNED is not; with no reactions every
        // type is selected, while hasUserReactedWithIt stays false for all.
        val selected = selectedReactions.contains(type)
        return PlayerReactionsUiModel.ReactionUiModel(
            reactionType = type.toViewType(),
            userNumber = reactions.getUsers(type).size,
            isSelected = selected || selectedReactions.isEmpty(),
            hasUserReactedWithIt = selected
        )
    }

    private fun getUserAvatars(reactions: Reactions): List<Image> {
        return reactions
            .reactingUsers
            .take(20)
            .map { userImageFactory.getPortrait(Id(it.id)) }
    }
}

// Only the player reaction types have a view type; the others are rejected.
fun Reactions.Type.toViewType(): PlayerReactionsUiModel.ReactionViewType =
    when (this) {
        Reactions.Type.LIKE -> PlayerReactionsUiModel.ReactionViewType.LIKE
        Reactions.Type.LEARNED -> PlayerReactionsUiModel.ReactionViewType.LEARNED
        Reactions.Type.OUTDATED -> PlayerReactionsUiModel.ReactionViewType.OUTDATED
        Reactions.Type.CONFUSED -> PlayerReactionsUiModel.ReactionViewType.CONFUSED
        Reactions.Type.USEFUL -> throw IllegalArgumentException()
        Reactions.Type.IRRELEVANT -> throw IllegalArgumentException()
    }
