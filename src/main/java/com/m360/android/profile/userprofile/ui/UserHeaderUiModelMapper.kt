/*
 * Turns a User into the profile header UI model, either in full or, for a blocked user, with only
 * the id, the name and bare image references.
 */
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

    /**
     * The title is the job, followed by " @ organisation" when one is set: job "Engineer" with
     * organisation "Acme" gives "Engineer @ Acme". With no job the title is null, even if an
     * organisation exists.
     */
    fun map(user: User): UserHeaderUiModel = UserHeaderUiModel(
        userId = user.id,
        bannerImage = userImageFactory.getBanner(user.id),
        portraitImage = userImageFactory.getPortrait(user.id),
        name = user.name.orEmpty(),
        title = user.job?.let {
            "$it${user.organisationName?.let { " @ $it" } ?: ""}"
        },
        twitterUrl = user.twitterLink,
        linkedInUrl = user.linkedInLink,
        biography = user.biography,
    )

    /**
     * Images are built from a MediaContent holding only the user id. The name is still shown, but
     * the title, social links and biography are all null.
     */
    fun mapBlocked(user: User): UserHeaderUiModel = UserHeaderUiModel(
        userId = user.id,
        bannerImage = UserBanner(MediaContent(user.id, null, null)),
        portraitImage = UserPortrait(MediaContent(user.id, null, null)),
        name = user.name.orEmpty(),
        title = null,
        twitterUrl = null,
        linkedInUrl = null,
        biography = null,
    )
}
