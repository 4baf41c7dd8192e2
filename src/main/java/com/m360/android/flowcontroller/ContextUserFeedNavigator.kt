/*
 * Opens UserFeedActivity for the given user id from the held context when that user's feed is
 * requested.
 */
package com.m360.android.flowcontroller

import android.content.Context
import com.m360.android.navigation.UserFeedNavigator
import com.m360.android.navigation.feed.user.view.UserFeedActivity

class ContextUserFeedNavigator(private val context: Context) : UserFeedNavigator {

    override fun navigateToUserFeed(userId: String) {
        context.startActivity(UserFeedActivity.createIntent(context, userId))
    }

}
