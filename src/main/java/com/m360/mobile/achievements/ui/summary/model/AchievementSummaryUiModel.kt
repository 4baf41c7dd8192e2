/*
 * One summary entry: an Int icon, a title and an Int progress.
 */
package com.m360.mobile.achievements.ui.summary.model

data class AchievementSummaryUiModel(
    val icon: Int,
    val titleText: String,
    val progress: Int,
)
