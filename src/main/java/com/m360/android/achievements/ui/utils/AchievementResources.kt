package com.m360.android.achievements.ui.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The texts and icon of one achievement. subtitle takes the target score; target takes the score
 * and the target score; callToAction is null when the app has no screen that helps earn it.
 */
data class AchievementResources(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val instruction: Int,
    @StringRes val condition: Int,
    @StringRes val target: Int?,
    @StringRes val callToAction: Int?,
)
