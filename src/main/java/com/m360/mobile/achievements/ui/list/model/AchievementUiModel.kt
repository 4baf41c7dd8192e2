/*
 * Display state for one achievement in the list: texts ready to show, an Int background, icon and
 * progress, and separate flags for actionable, earned and locked.
 */
package com.m360.mobile.achievements.ui.list.model

import com.m360.mobile.achievements.core.entity.Achievement

data class AchievementUiModel(
    val type: Achievement.Type,
    val scoreToEarn: Int,
    val background: Int,
    val icon: Int,
    val titleText: String,
    val subtitleText: String,
    val buttonText: String,
    val progress: Int,
    val isActionable: Boolean,
    val isEarned: Boolean,
    val isLocked: Boolean,
)
