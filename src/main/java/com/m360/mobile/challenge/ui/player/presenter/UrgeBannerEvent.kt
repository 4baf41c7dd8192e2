/*
 * Pairs a banner with its delay from the start of the timer. A null banner means the current
 * banner is hidden, which is how hide events are told apart from show events.
 */
package com.m360.mobile.challenge.ui.player.presenter

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

internal data class UrgeBannerEvent(
    val delay: Int,
    val banner: UrgeBanner?
) {
    companion object {
        fun hide(delay: Int) = UrgeBannerEvent(
            delay = delay,
            banner = null
        )

        fun first(delay: Int, userId: Id<User>) = UrgeBannerEvent(
            delay = delay,
            banner = UrgeBanner.first(userId)
        )

        fun most(delay: Int, userIds: List<Id<User>>) = UrgeBannerEvent(
            delay = delay,
            banner = UrgeBanner.most(userIds)
        )
    }
}
