package com.m360.android.design.user

import com.m360.mobile.util.ui.Image

/**
 * A user row: avatar, name, job and the numbers of achievements earned as leader and as learner
 * (null when not shown).
 */
data class UserUiModel(
    val id: String,
    val name: String,
    val job: String?,
    val image: Image?,
    val leaderAchievements: Int?,
    val learnerAchievements: Int?,
)
