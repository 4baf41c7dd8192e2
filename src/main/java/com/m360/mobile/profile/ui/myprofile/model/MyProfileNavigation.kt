/*
 * Lists the destinations the my-profile screen can navigate to. Fixed screens are singleton
 * objects. External URLs, a user's feed and achievements are data classes carrying the values
 * needed to open them.
 */
package com.m360.mobile.profile.ui.myprofile.model

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

sealed class MyProfileNavigation {

    object EditProfile : MyProfileNavigation()

    object Settings : MyProfileNavigation()

    object MySessions : MyProfileNavigation()

    object MyGroups : MyProfileNavigation()

    object Certificates : MyProfileNavigation()

    object TrainingHistory : MyProfileNavigation()

    object Validations : MyProfileNavigation()

    data class ExternalUrl(val url: String) : MyProfileNavigation()

    data class Feed(val userId: Id<User>) : MyProfileNavigation()

    data class Achievements(val userId: Id<User>, val position: Int) : MyProfileNavigation()

    object ExternalLinks : MyProfileNavigation()
}
