/*
 * Turns a post author and a timestamp into the display model for an author header, taking the
 * portrait from the image factory and the relative time text from the time mapper.
 */
package com.m360.mobile.feed.ui.presenter.mapper.component

import com.m360.mobile.feed.ui.model.component.AuthorUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.Timestamp

class AuthorUiModelMapper(
    private val userImageFactory: UserImageFactory,
    private val timeToTextMapper: TimeToTextMapper,
) {

    /**
     * A missing author name becomes an empty string; the optional target name is trimmed, and a
     * null target stays null.
     */
    fun map(
        author: User,
        date: Timestamp,
        targetName: String? = null,
    ) = AuthorUiModel(
        userId = author.id,
        userImage = userImageFactory.getPortrait(author.id),
        userName = author.name ?: "",
        userJob = author.job,
        authoredAt = timeToTextMapper.getRelativeTimeText(date),
        targetName = targetName?.trim(),
    )
}
