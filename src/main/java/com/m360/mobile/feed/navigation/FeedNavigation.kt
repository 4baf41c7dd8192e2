/*
 * Navigation targets the feed can request; RouteToMedia carries the Media to open.
 */
package com.m360.mobile.feed.navigation

import com.m360.mobile.media.core.entity.Media

sealed class FeedNavigation {

    data class RouteToMedia(val media: Media) : FeedNavigation()
}
