/*
 * Display data for a user's profile header: the user id, banner and portrait images, a name, and
 * an optional title, social links and biography.
 */
package com.m360.mobile.profile.ui

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserBanner
import com.m360.mobile.user.ui.image.UserPortrait
import com.m360.mobile.util.Id

data class UserHeaderUiModel(
    val userId: Id<User>,
    val bannerImage: UserBanner,
    val portraitImage: UserPortrait,
    val name: String,
    val title: String?,
    val twitterUrl: String?,
    val linkedInUrl: String?,
    val biography: String?
)
