/*
 * Counts reactions and comments, with a list of user ids.
 */
package com.m360.mobile.feed.core.entity

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

data class CourseInteractions(
    val reactionsCount: Int,
    val commentsCount: Int,
    val authorIds: List<Id<User>>,
) {
    /**
     * For example, 0 reactions and 2 comments gives true.
     */
    fun hasInteractions() = reactionsCount + commentsCount > 0
}
