/*
 * Loads the account user and then the platform, and starts a Pendo session when both loads
 * succeed. The results are combined into one Either, and the first failure is returned as is. The
 * platform is requested only after the account loads. The user id becomes the Pendo visitor, the
 * company id becomes the account, and role flags are sent as visitor data. The combined result is
 * returned to the caller whether or not a session was started.
 */
package com.m360.android.util

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.platform.core.PlatformRepository
import com.m360.mobile.platform.core.entity.Platform
import com.m360.mobile.util.Either
import javax.inject.Inject
import sdk.pendo.io.Pendo

class StartPendoSessionInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val platformRepository: PlatformRepository
) {
    suspend fun execute(): Either<Pair<AccountUser, Platform>, Throwable> {
        // Either.First carries success and Either.Second the error, so an account failure skips
        // the platform call entirely.
        val result: Either<Pair<AccountUser, Platform>, Throwable> = when (val account = accountRepository.getAccountUser()) {
            is Either.First -> when (val platform = platformRepository.getPlatform()) {
                is Either.First -> Either.first(account.value to platform.value)
                is Either.Second -> Either.second(platform.value)
            }

            is Either.Second -> Either.second(account.value)
        }
        if (result is Either.First) {
            val (account, platform) = result.value
            // Arguments are visitor id, account id, visitor data and account data; no account data
            // is sent.
            Pendo.startSession(
                account.id.raw,
                account.companyId.raw,
                account.getVisitorData(platform),
                emptyMap()
            )
        }
        return result
    }

    /**
     * isAdmin is true for any administered group, but isPlatformAdmin only when groupOthers.id is
     * among them; for example, with administratedGroupIds [g1] and groupOthers.id g2, isAdmin is
     * true and isPlatformAdmin is false. isOwner compares the owner id of groupOthers with this
     * user's id.
     */
    private fun AccountUser.getVisitorData(platform: Platform): Map<String, Boolean> {
        return mapOf(
            "isAdmin" to administratedGroupIds.isNotEmpty(),
            "isAdminOrOwner" to platform.isAdminOrOwnerOfAtLeastOneGroup,
            "isAuthor" to platform.isAuthor,
            "isCoach" to platform.isCoach,
            "isInstructor" to platform.isInstructor,
            "isLearner" to true, // every user is reported as a learner
            "isManager" to platform.isManager,
            "isOwner" to (platform.groupOthers.ownerId == id),
            "isPlatformAdmin" to administratedGroupIds.contains(platform.groupOthers.id)
        )
    }
}
