/*
 * Constants shared by the feed's UI code.
 */
package com.m360.mobile.feed.ui

object FeedUi {

    /**
     * Long literal; users call toInt() to get an Android color int.
     */
    const val WEBSITE_PLACEHOLDER_COLOR = 0xFFE6E9F0
}
