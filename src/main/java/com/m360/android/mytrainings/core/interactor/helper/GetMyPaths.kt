/*
 * Builds the current account's assigned and open-access path lists for one refresh mode. execute
 * loads the account user first and uses its id to fetch the path workspace. It then loads every
 * path listed in the workspace, then the authors of those paths and the user's tracking progress
 * on each, before mapping both id lists into trainings. Each step needs the previous step's
 * result, so the calls must run in this order. Any failed repository result is thrown by
 * getOrThrow, and execute catches it and returns it as a single Failure.
 */
package com.m360.android.mytrainings.core.interactor.helper

import com.m360.android.core.utils.toKmpDuration
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.extensions.filterNotNullValues
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toIds
import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository
import com.m360.mobile.workspace.core.entity.PathWorkspace

import javax.inject.Inject

class GetMyPaths @Inject constructor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val pathRepository: PathRepository,
    private val workspaceRepository: PathWorkspaceRepository,
){

    suspend fun execute(refreshMode: RefreshMode): Either<MyPaths, Throwable> {
        return try {
            // Offline mode returns two empty lists without calling any repository.
            if(refreshMode == RefreshMode.Offline) return Success(MyPaths(emptyList(), emptyList()))
            val accountUser: AccountUser = accountRepository.getAccountUser().getOrThrow()
            val workspace: PathWorkspace = workspaceRepository
                .get(accountUser.id.raw, refreshMode.freshness.toKmpDuration())
                .getOrThrow()
            // Paths are keyed by id so both lists can look them up, and the author and progress
            // steps below read their keys and author ids.
            val pathsById: Map<Id<Path>, Path> = getPaths(workspace, refreshMode).getOrThrow()
            val usersById: Map<Id<User>, User> = getUsers(refreshMode, pathsById).getOrThrow()
            val progressByPathId: Map<Id<Path>, Progress> = getProgress(refreshMode, accountUser.id, pathsById)
            Success(
                MyPaths(
                    assigned = workspace.assigned.toIds<Path>().toTrainingsList(
                        paths = pathsById,
                        authors = usersById,
                        progress = progressByPathId
                    ),
                    openAccess = workspace.openAccess.toIds<Path>().toTrainingsList(
                        paths = pathsById,
                        authors = usersById,
                        progress = progressByPathId
                    ),
                )
            )
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    private suspend fun getPaths(
        workspace: PathWorkspace,
        refreshMode: RefreshMode,
    ): Either<Map<Id<Path>, Path>, Throwable> {
        // Ids from both lists are merged, and associateWith keeps one entry per id, so a path in
        // both lists is fetched once. combine folds the per-id results into a single Either.
        return (workspace.assigned + workspace.openAccess).toIds<Path>()
            .associateWith { pathId ->
                val path = pathRepository.getPath(pathId, refreshMode.freshness.toKmpDuration())
                path
            }
            .combine()
    }

    private suspend fun getUsers(
        refreshMode: RefreshMode,
        paths: Map<Id<Path>, Path>,
    ): Either<Map<Id<User>, User>, Throwable> {
        // toSet removes duplicate author ids, so a user who wrote several paths is requested only
        // once.
        val usersIds: Set<Id<User>> = paths.values.map { it.authorId }.toSet()
        return userRepository
            .getUsers(usersIds, refreshMode.freshness.toKmpDuration())
            .combine()
    }

    private suspend fun getProgress(
        refreshMode: RefreshMode,
        userId: Id<User>,
        pathsMap: Map<Id<Path>, Path>,
    ): Map<Id<Path>, Progress> {
        // Paths whose tracking gives no progress are dropped by filterNotNullValues, so a later
        // lookup for them returns null.
        return pathsMap.keys.associateWith { pathId ->
            getProgress(pathId, userId, refreshMode)
        }.filterNotNullValues()
    }

    private suspend fun getProgress(
        pathId: Id<Path>,
        userId: Id<User>,
        refreshMode: RefreshMode,
    ): Progress? {
        // A failed tracking fetch is thrown here and ends the whole execute call as a Failure. A
        // successful tracking can still give a null progress.
        return pathRepository
            .getPathTracking(pathId, userId, refreshMode.freshness.toKmpDuration())
            .map { it.getTrainingProgress() }
            .getOrThrow()
    }
}
