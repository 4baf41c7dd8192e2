/*
 * Inflates the achievement summary item layout from the given context with no parent and returns
 * its root view.
 */
package com.m360.android.profile.myprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.m360.android.profile.R

private object AchievementSummaryItemInflater : (Context) -> View {
    override fun invoke(context: Context): View = LayoutInflater
        .from(context)
        .inflate(R.layout.view_achievement_summary_item, null)
}
