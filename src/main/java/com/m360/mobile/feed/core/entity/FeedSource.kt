/*
 * Identifies a feed source, either main or scoped to a user, program or group id, and maps each
 * source to an analytics like origin.
 */
package com.m360.mobile.feed.core.entity

import com.m360.mobile.feed.analytics.OnLikeEvent
import com.m360.mobile.group.core.entity.Group as SharedGroup
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.user.core.entity.User as SharedUser
import com.m360.mobile.util.Id

sealed class FeedSource {
    object Main : FeedSource()
    data class User(val userId: Id<SharedUser>) : FeedSource()
    data class Program(val programId: Id<ProgramSession>) : FeedSource()
    data class Group(val groupId: Id<SharedGroup>) : FeedSource()

    /**
     * The when is exhaustive over the sealed subclasses, so a new subclass fails compilation until
     * it is mapped here; Main reports as Newsfeed.
     */
    val likeOrigin: OnLikeEvent.LikeOrigin
        get() = when (this) {
            Main -> OnLikeEvent.LikeOrigin.Newsfeed
            is User -> OnLikeEvent.LikeOrigin.User
            is Program -> OnLikeEvent.LikeOrigin.Program
            is Group -> OnLikeEvent.LikeOrigin.Group
        }
}
