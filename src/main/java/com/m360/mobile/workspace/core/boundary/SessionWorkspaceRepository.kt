/*
 * Gives a user's session workspace under three freshness policies: bounded by age, network first
 * with a stored fallback, or stored only.
 */
package com.m360.mobile.workspace.core.boundary

import com.m360.mobile.util.Either
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import kotlin.time.Duration

interface SessionWorkspaceRepository {

    /**
     * A stored workspace older than minimumFreshness is fetched again.
     */
    suspend fun get(userId: String, minimumFreshness: Duration): Either<SessionWorkspace, Throwable>

    /**
     * Fetches the workspace; when that fails, gives the stored one whatever its age, or an empty one.
     */
    suspend fun getOrCreate(userId: String): Either<SessionWorkspace, Throwable>

    /**
     * The stored workspace whatever its age, or an empty one, without the network.
     */
    suspend fun getOrCreateOffline(userId: String): Either<SessionWorkspace, Throwable>

    companion object {
        // Zero freshness, passed to get to ask for a fresh fetch rather than a stored copy.
        val FRESHNESS_NOW = Duration.ZERO
    }
}
