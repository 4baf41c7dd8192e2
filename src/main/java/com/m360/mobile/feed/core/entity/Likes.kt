/*
 * Holds like data for one item: a count, the current user's like flag, and liking user ids.
 */
package com.m360.mobile.feed.core.entity

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

data class Likes(
    val id: String,
    val collection: String,
    val count: Int,
    val isLikedByAuthenticatedUser: Boolean,
    val likingUserIds: List<@JvmSuppressWildcards Id<User>>,
)
