/*
 * Maps a reacting user to the shared user row model: a missing name becomes an empty string, the
 * portrait comes from the image factory by the user's id, and job and achievements stay null.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter

import com.m360.android.design.user.UserUiModel
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import javax.inject.Inject

class UserUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
) {

    fun map(user: Reactions.User) = UserUiModel(
        id = user.id,
        name = user.name.orEmpty(),
        job = null,
        image = userImageFactory.getPortrait(Id(user.id)),
        leaderAchievements = null,
        learnerAchievements = null,
    )
}
