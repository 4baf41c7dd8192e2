/*
 * Takes the target user only as an id string and returns nothing.
 */
package com.m360.android.navigation

/**
 * Opens the feed of one user; implemented per host by a context-bound navigator.
 */
interface UserFeedNavigator {
    fun navigateToUserFeed(userId: String)
}
