/*
 * Navigation that the forum screens hand off to another layer. Each route takes the Activity to
 * start from, plus the ids to show.
 */
package com.m360.android.forum.ui.forum

import android.app.Activity

/** The screens a forum thread opens: a user's profile, a group, the users who liked a post. */
interface ForumFlowController {
    fun routeToUser(activity: Activity, userId: String)
    fun routeToGroup(activity: Activity, groupId: String)
    fun routeToUserList(activity: Activity, title: String, userIds: List<String>)
}
