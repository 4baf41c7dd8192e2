/*
 * Refreshes one achievement type for the signed-in user: it reads the account user, then asks the
 * repository to update that type.
 */
package com.m360.mobile.achievements.core.interactor.helper

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.achievements.core.boundary.AchievementsRepository
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.util.Either

/**
 * Called after the user did something an achievement counts, so subscribers can show progress.
 */
class UpdateAchievementHelper(
    private val repository: AchievementsRepository,
    private val account: AccountRepository,
) {
    /**
     * A failure to read the account user is returned as is, and the repository is then not called.
     */
    suspend fun update(type: Achievement.Type): Either<List<Achievement>, Throwable> =
        account.getAccountUser().flatMap { user -> repository.updateAchievements(user.id.raw, type) }
}
