package com.m360.mobile.achievements.ui.list.model

/**
 * Leads to the catalog, where the user can earn the achievement tapped.
 */
object AchievementsNavigation
