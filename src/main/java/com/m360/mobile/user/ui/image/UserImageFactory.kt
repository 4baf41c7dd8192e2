/*
 * Builds portrait and banner images for a user id by asking the media repository for the content
 * and wrapping the result in UserPortrait or UserBanner. The fresh variants pass the current time
 * as the timestamp, while the plain ones call the repository without a timestamp.
 */
package com.m360.mobile.user.ui.image

import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

class UserImageFactory(private val mediaContentRepository: MediaContentRepository) {

    fun getFreshPortrait(userId: Id<User>) = UserPortrait(
        mediaContent = mediaContentRepository.getUserPortrait(
            userId = userId,
            timestamp = Timestamp.now(),
        ),
    )

    fun getPortrait(userId: Id<User>) = UserPortrait(
        mediaContent = mediaContentRepository.getUserPortrait(userId),
    )

    fun getFreshBanner(userId: Id<User>) = UserBanner(
        mediaContent = mediaContentRepository.getUserBanner(
            userId = userId,
            timestamp = Timestamp.now(),
        ),
    )

    fun getBanner(userId: Id<User>) = UserBanner(
        mediaContent = mediaContentRepository.getUserBanner(
            userId = userId,
        ),
    )
}
