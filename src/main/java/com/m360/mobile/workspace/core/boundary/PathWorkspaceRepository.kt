/*
 * Loads a user's path workspace; minimumFreshness bounds how old a stored copy may be.
 */
package com.m360.mobile.workspace.core.boundary

import com.m360.mobile.util.Either
import com.m360.mobile.workspace.core.entity.PathWorkspace
import kotlin.time.Duration

interface PathWorkspaceRepository {
    suspend fun get(userId: String, minimumFreshness: Duration): Either<PathWorkspace, Throwable>
}
