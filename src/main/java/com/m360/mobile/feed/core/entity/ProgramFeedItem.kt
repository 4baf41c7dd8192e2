package com.m360.mobile.feed.core.entity

import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * A [ProgramFeedItem] is a [FeedItem] related to a [ProgramSession]
 *
 * @property programId The identifier of the [ProgramSession] this [FeedItem] relates to
 */
data class ProgramFeedItem(
    override val id: String,
    val date: Timestamp,
    val publicationDate: Timestamp,
    val programId: Id<ProgramSession>,
    override val authorId: Id<User>,
    val likes: Likes?,
) : FeedItem()
