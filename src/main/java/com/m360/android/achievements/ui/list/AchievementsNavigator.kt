/*
 * The caller supplies the Context; implementations decide how the catalog opens.
 */
package com.m360.android.achievements.ui.list

import android.content.Context

/** Where an unlocked achievement's action leads: the catalog, to play a course. */
interface AchievementsNavigator {
    fun routeToCatalog(context: Context)
}
