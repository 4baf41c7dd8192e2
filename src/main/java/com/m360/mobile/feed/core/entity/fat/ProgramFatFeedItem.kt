/*
 * Feed entry for a program session, carrying its author and optional likes as full objects rather
 * than ids.
 */
package com.m360.mobile.feed.core.entity.fat

import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Timestamp

data class ProgramFatFeedItem(
    override val id: String,
    override val date: Timestamp,
    val likes: FatLikes?,
    override val publicationDate: Timestamp,
    override val author: User,
    val program: ProgramSession,
) : FatFeedItem()
