/*
 * Loads one user by id and combines it with the signed-in account user and that account's blocked
 * ids into a single Response. The repository results are chained with flatMap and map, so a failed
 * user or account lookup skips the later steps and ends in Response.Failure, while a failed
 * blocked-ids lookup counts as an empty list.
 */
package com.m360.android.profile.userprofile.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.feed.core.boundary.BlockedIdsRepository
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes

class LoadDetailedUserInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val blockedIdsRepository: BlockedIdsRepository,
) {

    sealed class Response {

        data class Success(
            val user: User,
            val isOtherUser: Boolean,
            val isBlocked: Boolean,
        ) : Response()

        object Failure : Response()
    }

    data class Request(
        val userId: String
    )

    /**
     * isOtherUser is false only when the loaded user's id equals the account user's id; isBlocked
     * is true when the blocked list holds the loaded user's raw id string.
     */
    suspend fun load(request: Request): Response =
        userRepository.getUser(
            id = request.userId.toId(),
            freshness = FRESHNESS,
        ).flatMap { user ->
            accountRepository.getAccountUser().map { user to it }
        }.flatMap { (user, currentUser) ->
            // A failure to load the blocked ids is treated as "not blocked"
            Success(
                blockedIdsRepository.getBlockedIds(currentUser.id).getOrDefault(emptyList())
                    .contains(user.id.raw)
            ).map {
                Triple(user, currentUser, it)
            }
        }.map { (user, currentUser, isBlocked) ->
            Response.Success(
                user = user,
                isOtherUser = user.id != currentUser.id,
                isBlocked = isBlocked,
            )
        }.getOrDefault(Response.Failure)

    companion object {

        private val FRESHNESS = 3.minutes
    }
}
