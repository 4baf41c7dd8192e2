/*
 * Adapts a parameterless callback into a View click listener that ignores the clicked view.
 */
package com.m360.android.profile.myprofile

import android.view.View

private class SeeMoreAchievementsClickListener(private val onSeeMoreAchievementsClick: () -> Unit) :
    View.OnClickListener {
    override fun onClick(view: View) = onSeeMoreAchievementsClick()
}
