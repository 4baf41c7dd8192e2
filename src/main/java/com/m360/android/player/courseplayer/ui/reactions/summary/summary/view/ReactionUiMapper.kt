/*
 * Gives each reaction type its label string resource. The when covers every enum value without an
 * else, so a new Reactions.Type fails to compile until it gets a label here.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.view

import com.m360.android.player.R
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryContract
import com.m360.mobile.reactions.core.entity.Reactions
import javax.inject.Inject

class ReactionUiMapper @Inject constructor() {

    fun map(type: Reactions.Type) = ReactionSummaryContract.ReactionUiModel(
        when (type) {
            Reactions.Type.LIKE -> R.string.reaction_like
            Reactions.Type.LEARNED -> R.string.reaction_learned
            Reactions.Type.OUTDATED -> R.string.reaction_outdated
            Reactions.Type.CONFUSED -> R.string.reaction_confused
            Reactions.Type.USEFUL -> R.string.reaction_useful
            Reactions.Type.IRRELEVANT -> R.string.reaction_irrelevant
        }
    )
}
