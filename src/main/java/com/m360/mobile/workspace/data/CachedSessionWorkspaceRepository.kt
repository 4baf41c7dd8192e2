/*
 * Gives a session workspace from the local store when fresh enough, otherwise from the API, and
 * adds network-first and offline fallbacks. Fetched lists become sets, so duplicate ids collapse,
 * and the sync time is the moment of the fetch.
 */
package com.m360.mobile.workspace.data

import com.m360.mobile.util.Either
import com.m360.mobile.util.Either.First
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import com.m360.mobile.workspace.data.api.SessionWorkspaceApi
import kotlin.time.Duration

class CachedSessionWorkspaceRepository(
    private val api: SessionWorkspaceApi,
    private val dao: SessionWorkspaceDao,
) : SessionWorkspaceRepository {

    override suspend fun get(userId: String, minimumFreshness: Duration): Either<SessionWorkspace, Throwable> {
        val cached = dao.get(userId, minimumFreshness)
        if (cached is First) return Success(cached.value)

        val workspace = api.getWorkspace(userId).map {
            SessionWorkspace(
                userId = userId,
                assigned = it.assigned.toSet(),
                openAccess = it.openAccess.toSet(),
                completed = it.completed.toSet(),
                notActionable = it.notActionable.toSet(),
                waitList = it.waitList.toSet(),
                syncedAt = Timestamp.now(),
            )
        }
        // Stored only after success, so a failed fetch keeps the earlier stored copy for
        // getOrCreate to fall back on.
        if (workspace is First) dao.store(workspace.value)
        return workspace
    }

    /**
     * Calls get with zero freshness; on an error it falls back to the stored copy whatever its
     * age, or to an empty workspace.
     */
    override suspend fun getOrCreate(userId: String): Either<SessionWorkspace, Throwable> =
        when (val workspace = get(userId, SessionWorkspaceRepository.FRESHNESS_NOW)) {
            is First -> workspace
            is Either.Second -> dao.getOrCreate(userId)
        }

    override suspend fun getOrCreateOffline(userId: String): Either<SessionWorkspace, Throwable> =
        dao.getOrCreate(userId)
}
