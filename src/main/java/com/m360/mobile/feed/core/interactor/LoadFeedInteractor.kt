package com.m360.mobile.feed.core.interactor

import com.m360.mobile.feed.core.entity.FeedSource

/**
 * Only group feeds and the main feed accept a pinned post; program and user feeds never do.
 */
private fun FeedSource.isPinnable(): Boolean = when (this) {
    is FeedSource.Group, FeedSource.Main -> true
    is FeedSource.Program, is FeedSource.User -> false
}
