package com.m360.mobile.feed.core.entity

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * Limited information about reactions to a post.
 *
 * @property reactionsCount The number of reactions to this post.
 * @property reactedUsers Users having reacted to this post.
 */
data class ReactionsRecap(
    val reactionsCount: Int,
    val reactedUsers: List<Id<User>>,
)
