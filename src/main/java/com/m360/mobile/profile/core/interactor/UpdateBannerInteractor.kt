/*
 * Updates the profile banner to the given media, then looks up the account user and reloads that
 * user, turning the outcome into a Success or Failure response. Each step runs only if the step
 * before it returned Either.First. The first Either.Second carries through unchanged to the end,
 * where it is converted to an M360Error, reported and wrapped in Failure.
 */
package com.m360.mobile.profile.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.profile.core.boundary.ProfileRepository
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import kotlin.time.Duration

class UpdateBannerInteractor(
    private val profileRepository: ProfileRepository,
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
) {

    suspend fun updateBanner(mediaId: Id<Media>): Response {
        // When the banner update succeeds, its result value is discarded and only the account
        // user's id is kept for the reload.
        val accountUserId = when (val banner = profileRepository.updateBanner(mediaId)) {
            is Either.First -> when (val accountUser = accountRepository.getAccountUser()) {
                is Either.First -> Either.first(accountUser.value.id)
                is Either.Second -> Either.second(accountUser.value)
            }
            is Either.Second -> Either.second(banner.value)
        }
        // Reload the current user so the updated banner is fetched fresh
        val user = when (accountUserId) {
            is Either.First -> userRepository.getUser(accountUserId.value, Duration.ZERO)
            is Either.Second -> Either.second(accountUserId.value)
        }

        // Success means only that the final user reload returned First; an error from any earlier
        // step is reported once, here.
        return when (user) {
            is Either.First -> Response.Success
            is Either.Second -> user.value
                .toM360Error()
                .also(M360Error::report)
                .let(UpdateBannerInteractor.Response::Failure)
        }
    }

    sealed class Response {
        object Success : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
