/*
 * Implements ProfileRepository on ProfileApi, translating domain values into API arguments.
 */
package com.m360.mobile.profile.data

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.profile.core.boundary.ProfileRepository
import com.m360.mobile.profile.core.model.UserProfileUpdate
import com.m360.mobile.profile.data.api.ApiBanner
import com.m360.mobile.profile.data.api.ProfileApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

class ApiProfileRepository(private val api: ProfileApi) : ProfileRepository {

    /**
     * Every field is sent on each call, so an unchanged field goes out with its current value.
     */
    override suspend fun updateProfile(update: UserProfileUpdate): Either<Unit, Throwable> =
        api.updateProfile(
            firstName = update.firstName,
            lastName = update.lastName,
            description = update.bio,
            job = update.occupation,
            organization = update.organization,
            phone = update.phone,
            twitter = update.twitter,
            linkedIn = update.linkedIn,
        )

    /**
     * Passes the raw media id, and the picture is changed through updatePortrait.
     */
    override suspend fun updateProfilePicture(mediaId: Id<Media>): Either<Unit, Throwable> =
        api.updatePortrait(mediaId.raw)

    /**
     * Unlike the portrait, the banner id is wrapped in an ApiBanner body.
     */
    override suspend fun updateBanner(mediaId: Id<Media>): Either<Unit, Throwable> =
        api.updateBanner(ApiBanner(mediaId.raw))
}
