/*
 * Builds a profile header model from a User, taking the images from the injected factory and
 * formatting the name and title for display.
 */
package com.m360.mobile.profile.ui

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory

class UserHeaderUiModelMapper(private val userImageFactory: UserImageFactory) {

    /**
     * When fresh is true, the factory's getFresh* images are used instead of the plain ones. A
     * null name becomes empty. The title is null when there is no job; otherwise it is the job,
     * followed by " @ organisation" if one is set, e.g. "Designer @ Studio".
     */
    fun map(user: User, fresh: Boolean): UserHeaderUiModel {
        return UserHeaderUiModel(
            userId = user.id,
            bannerImage = if (fresh) userImageFactory
                .getFreshBanner(user.id) else userImageFactory
                .getBanner(user.id),
            portraitImage = if (fresh) userImageFactory
                .getFreshPortrait(user.id) else userImageFactory
                .getPortrait(user.id),
            name = user.name ?: "",
            title = user.job?.run {
                "$this${user.organisationName?.let { " @ $it" } ?: ""}"
            },
            twitterUrl = user.twitterLink,
            linkedInUrl = user.linkedInLink,
            biography = user.biography
        )
    }
}
