/*
 * Converts reactions from the shared mobile entity into the Android core entity. Each of the four
 * user lists is mapped item by item, keeping its order and copying only each user's id and name.
 */
package com.m360.android.player.courseplayer.ui.model

import com.m360.android.core.reactions.core.entity.ReactedUser
import com.m360.android.core.reactions.core.entity.Reactions

fun com.m360.mobile.reactions.core.entity.Reactions.toReactions(): Reactions {
    return Reactions(
        likeUsers = likeUsers.map { ReactedUser(it.id, it.name) },
        learnedUsers = learnedUsers.map { ReactedUser(it.id, it.name) },
        confusedUsers = confusedUsers.map { ReactedUser(it.id, it.name) },
        outdatedUsers = outdatedUsers.map { ReactedUser(it.id, it.name) }
    )
}
