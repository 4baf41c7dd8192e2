package com.m360.android.profile.userprofile.ui

import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.profile.ui.UserHeaderUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserBanner
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.user.ui.image.UserPortrait
import javax.inject.Inject

class UserHeaderUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
) {

    fun map(user: User): UserHeaderUiModel = UserHeaderUiModel(
        id = user.id,
        banner = userImageFactory.getBanner(user.id),
        portrait = userImageFactory.getPortrait(user.id),
        userName = user.name.orEmpty(),
        jobTitle = user.job?.let {
            "$it${user.organisationName?.let { " @ $it" } ?: ""}"
        },
        twitter = user.twitterLink,
        linkedin = user.linkedInLink,
        biography = user.biography,
    )

    fun mapBlocked(user: User): UserHeaderUiModel = UserHeaderUiModel(
        id = user.id,
        banner = UserBanner(MediaContent(user.id, null, null)),
        portrait = UserPortrait(MediaContent(user.id, null, null)),
        userName = user.name.orEmpty(),
        jobTitle = null,
        twitter = null,
        linkedin = null,
        biography = null,
    )
}
