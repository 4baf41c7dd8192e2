/*
 * Permanently hides a group's welcome message for the currently signed-in account user.
 */
package com.m360.android.core.group.core.interactor

import com.m360.android.core.group.core.boundary.GroupMessageRepository
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.util.Either
import javax.inject.Inject

class HideGroupMessageInteractor @Inject constructor(
    private val groupMessageRepository: GroupMessageRepository,
    private val accountRepository: AccountRepository,
) {
    data class Request(val groupId: String)

    /**
     * Looks up the account user first because the hidden flag is stored per user; if that lookup
     * fails, nothing is written.
     */
    suspend fun hide(request: Request): Either<AccountUser, Throwable> {
        val result = accountRepository.getAccountUser()
        if (result is Either.First) {
            groupMessageRepository.setWelcomeMessagePermanentlyHidden(
                groupId = request.groupId,
                userId = result.value.id.raw,
                isPermanentlyHidden = true
            )
        }
        /**
         * Returns the account lookup result unchanged, so callers get the user on success or its
         * error otherwise, regardless of the write's outcome.
         */
        return result
    }
}
