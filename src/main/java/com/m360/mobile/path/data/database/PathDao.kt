/*
 * Declares suspending get and store operations for three kinds of path data: the path, one user's
 * tracking of it, and its assigned sessions.
 */
package com.m360.mobile.path.data.database

import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface PathDao {
    /**
     * Each getter takes a freshness Duration and returns a nullable Either, so callers must handle
     * a null result as well as the Throwable side.
     */
    suspend fun getPath(pathId: Id<Path>, freshness: Duration): Either<Path, Throwable>?
    suspend fun storePath(path: Path): Either<Unit, Throwable>

    suspend fun getPathTracking(
        pathId: Id<Path>,
        userId: Id<User>,
        freshness: Duration
    ): Either<PathTracking, Throwable>?

    suspend fun storePathTracking(pathTracking: PathTracking): Either<Unit, Throwable>

    suspend fun getAssignedPathSessions(
        pathId: Id<Path>,
        freshness: Duration
    ): Either<List<PathSession>, Throwable>?

    suspend fun storeAssignedPathSessions(
        pathId: Id<Path>,
        pathSessions: List<PathSession>
    ): Either<Unit, Throwable>
}
