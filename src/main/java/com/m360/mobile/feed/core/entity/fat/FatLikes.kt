/*
 * Plain immutable record carrying a like count, a liked flag, liker ids and two optional users.
 */
package com.m360.mobile.feed.core.entity.fat

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * As a data class, equality, hashCode and copy compare all seven fields.
 */
data class FatLikes(
    val id: String,
    val collection: String,
    val count: Int,
    val isLikedByAuthenticatedUser: Boolean,
    val likingUserIds: List<Id<User>>,
    val likingUser1: User?,
    val likingUser2: User?
)
