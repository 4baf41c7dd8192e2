/*
 * Binds a fixed index to an index-taking callback, so invoking it reports that index.
 */
package com.m360.android.profile.myprofile

private class AchievementClickAction(
    private val onAchievementsClick: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() = onAchievementsClick(index)
}
