/*
 * Changes the account user's profile picture, then reloads that user. The three calls are chained
 * with flatMap, so a failure at any step skips the rest. fold turns the end of the chain into
 * Success or a reported M360Error.
 */
package com.m360.mobile.profile.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.profile.core.boundary.ProfileRepository
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import kotlin.time.Duration

class UpdateProfilePictureInteractor(
    private val profileRepository: ProfileRepository,
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
) {

    /**
     * After the update the user is reloaded, so the new portrait is read back fresh.
     */
    suspend fun updateProfilePicture(mediaId: Id<Media>): Response =
        profileRepository.updateProfilePicture(mediaId)
            .flatMap { accountRepository.getAccountUser() }
            .flatMap { userRepository.getUser(it.id, Duration.ZERO) }
            .fold(
                { Response.Success },
                { Response.Failure(it.toM360Error().also(M360Error::report)) },
            )

    /**
     * Success carries nothing; the reloaded user is not returned, only the outcome.
     */
    sealed class Response {
        object Success : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
