/*
 * Sealed base for feed entries, each exposing an id and author.
 */
package com.m360.mobile.feed.core.entity

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

sealed class FeedItem {
    abstract val id: String
    abstract val authorId: Id<User>
}
