/*
 * Gives a path workspace from the local store when fresh enough, otherwise from the API, storing
 * each successful fetch stamped with the current time. A failed fetch is returned as is and leaves
 * the store untouched.
 */
package com.m360.mobile.workspace.data

import com.m360.mobile.util.Either
import com.m360.mobile.util.Either.First
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository
import com.m360.mobile.workspace.core.entity.PathWorkspace
import com.m360.mobile.workspace.data.api.PathWorkspaceApi
import kotlin.time.Duration

class CachedPathWorkspaceRepository(
    private val api: PathWorkspaceApi,
    private val dao: PathWorkspaceDao,
) : PathWorkspaceRepository {

    override suspend fun get(userId: String, minimumFreshness: Duration): Either<PathWorkspace, Throwable> {
        val cached = dao.get(userId, minimumFreshness)
        // A stored copy is wrapped in a new Success, while an error from the store falls through
        // to the network.
        if (cached is First) return Success(cached.value)

        val workspace = api.getWorkspace(userId).map {
            PathWorkspace(
                userId = userId,
                assigned = it.assigned.toSet(),
                openAccess = it.openAccess.toSet(),
                syncedAt = Timestamp.now(),
            )
        }
        if (workspace is First) dao.store(workspace.value)
        return workspace
    }
}
