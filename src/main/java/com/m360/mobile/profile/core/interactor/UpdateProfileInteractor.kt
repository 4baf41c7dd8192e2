/*
 * Sends a profile update, then looks up the account user and reloads that user, mapping the
 * outcome to a Success or Failure response. The three calls run in order, and each later call runs
 * only when the earlier one returned Either.First. Whichever Either.Second comes first is passed
 * along and, at the end, converted to an M360Error, reported and wrapped in Failure.
 */
package com.m360.mobile.profile.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.profile.core.boundary.ProfileRepository
import com.m360.mobile.profile.core.model.UserProfileUpdate
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import kotlin.time.Duration

class UpdateProfileInteractor(
    private val profileRepository: ProfileRepository,
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
) {

    suspend fun updateProfile(request: Request): Response {
        // The profile update's own result value is not used; a First only lets the account lookup
        // go ahead.
        val accountUserId = when (val profile = profileRepository.updateProfile(request.userProfileUpdate)) {
            is Either.First -> when (val accountUser = accountRepository.getAccountUser()) {
                is Either.First -> Either.first(accountUser.value.id)
                is Either.Second -> Either.second(accountUser.value)
            }
            is Either.Second -> Either.second(profile.value)
        }
        // Reload the current user so the updated profile is fetched fresh
        val user = when (accountUserId) {
            is Either.First -> userRepository.getUser(accountUserId.value, Duration.ZERO)
            is Either.Second -> Either.second(accountUserId.value)
        }

        return when (user) {
            is Either.First -> Response.Success
            is Either.Second -> user.value
                .toM360Error()
                .also(M360Error::report)
                .let(Response::Failure)
        }
    }

    /**
     * Wraps the single UserProfileUpdate that is handed to the profile repository.
     */
    data class Request(val userProfileUpdate: UserProfileUpdate)

    sealed class Response {
        object Success : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
