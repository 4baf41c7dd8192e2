/*
 * Updates the progress of each catalog training in place, using the account user's id to look up
 * stored progress for that training. The trainings are updated only when the account lookup yields
 * a user. For each training, a child coroutine reads the stored progress for its type, and the
 * greater of the two values is kept. All children finish before the call returns.
 */
package com.m360.android.catalog.data.cache

import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.core.path.core.interactor.GetPathProgress
import com.m360.android.core.training.core.interactor.GetCourseProgress
import com.m360.android.core.training.core.interactor.GetProgramProgress
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Raises the progress of each training to its offline progress when the offline one is higher.
 */
class UpgradeTrainingProgress @Inject constructor(
    private val getCourseProgress: GetCourseProgress,
    private val getProgramProgress: GetProgramProgress,
    private val accountRepository: AccountRepository,
    private val getPathProgress: GetPathProgress,
) {

    /**
     * Each child writes only its own training's field, so the concurrent writes never touch the
     * same object.
     */
    suspend fun update(trainings: List<CatalogTraining>): Either<AccountUser, Throwable> =
        coroutineScope {
            accountRepository
                .getAccountUser()
                .onFirst {
                    // A single comparator instance is shared by every child coroutine.
                    val progressComparator = Progress.Comparator()
                    trainings.map { training ->
                        async {
                            val offlineProgress = getOfflineProgress(training, it.id)
                            // Kotlin's three-argument maxOf keeps the earlier argument on ties, so
                            // an equal stored value leaves the current progress object in place.
                            training.progress = maxOf(
                                training.progress,
                                offlineProgress,
                                progressComparator
                            )
                        }
                    }.awaitAll()
                }
        }

    /**
     * The when is exhaustive over the three types, so adding a type requires a branch here;
     * program ids are passed raw while course and path ids go through toId.
     */
    private suspend fun getOfflineProgress(
        training: CatalogTraining,
        userId: Id<User>,
    ): Progress? = when (training.trainingType) {
        CatalogTraining.Type.COURSE -> getCourseProgress.get(training.id.toId(), userId)
        CatalogTraining.Type.PROGRAM -> getProgramProgress.get(training.id, userId)
        CatalogTraining.Type.PATH -> getPathProgress.getProgress(training.id.toId(), userId)
    }
}
