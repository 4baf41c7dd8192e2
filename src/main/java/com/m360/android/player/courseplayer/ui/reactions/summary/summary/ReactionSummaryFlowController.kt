/*
 * The caller passes its own Activity together with the id of the user whose profile should open.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary

import android.app.Activity

/** Where the reaction summary leads: the profile of a user who reacted. */
interface ReactionSummaryFlowController {
    fun routeToUser(activity: Activity, userId: String)
}
