/*
 * Suspend contract for writing profile fields, picture and banner, the last two by media id; each
 * yields Unit on Either's first side or a Throwable on failure.
 */
package com.m360.mobile.profile.core.boundary

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.profile.core.model.UserProfileUpdate
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

interface ProfileRepository {
    suspend fun updateProfile(update: UserProfileUpdate): Either<Unit, Throwable>
    suspend fun updateProfilePicture(mediaId: Id<Media>): Either<Unit, Throwable>
    suspend fun updateBanner(mediaId: Id<Media>): Either<Unit, Throwable>
}
