/*
 * Defines the suspending data-access contract for paths, where each call returns an Either
 * carrying the result as its first type argument or a Throwable as its second, so failures come
 * back as values instead of being thrown. Most reads take a freshness Duration, but
 * getCoursesLatestAttempt takes none.
 */
package com.m360.mobile.path.core.boundary

import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface PathRepository {
    suspend fun getPath(pathId: Id<Path>, freshness: Duration): Either<Path, Throwable>

    suspend fun getPaths(pathIds: List<Id<Path>>, freshness: Duration): Either<Map<Id<Path>, Path>, Throwable>

    suspend fun getPathTracking(
        pathId: Id<Path>,
        userId: Id<User>,
        freshness: Duration,
    ): Either<PathTracking, Throwable>

    suspend fun getAssignedPathSessions(pathId: Id<Path>, freshness: Duration): Either<List<PathSession>, Throwable>

    suspend fun getCatalogPathSessions(pathId: Id<Path>, freshness: Duration): Either<List<PathSession>, Throwable>

    suspend fun getCoursesLatestAttempt(pathId: Id<Path>): Either<Map<String, String>, Throwable>

    /**
     * Enrolling and withdrawing both yield Any? on success, so callers can only tell whether the
     * call worked.
     */
    suspend fun selfEnrollToPathSession(sessionId: Id<PathSession>): Either<Any?, Throwable>

    suspend fun withdrawFromPathSession(sessionId: Id<PathSession>): Either<Any?, Throwable>
}
