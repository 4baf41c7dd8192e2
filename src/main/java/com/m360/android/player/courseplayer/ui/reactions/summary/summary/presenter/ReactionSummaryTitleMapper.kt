/*
 * Builds the dialog title from the size of reactingUsers. The count is passed both to choose the
 * plural form and as the format argument, so a count of 1 and a count of 5 can pick different
 * wordings.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.player.R
import com.m360.mobile.reactions.core.entity.Reactions
import javax.inject.Inject

class ReactionSummaryTitleMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
) {

    /** How many people reacted, each counted once whatever the number of their reactions. */
    fun map(reactions: Reactions): String {
        val count = reactions.reactingUsers.size
        return resourcesRepository.getQuantityString(R.plurals.reaction_summary_title, count, count)
    }
}
