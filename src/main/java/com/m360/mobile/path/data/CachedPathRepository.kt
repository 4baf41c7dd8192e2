package com.m360.mobile.path.data

import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.path.data.api.PathApi
import com.m360.mobile.path.data.database.PathDao
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Either.First
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.time.Duration

class CachedPathRepository(
    private val networkSource: PathApi,
    private val localSource: PathDao,
) : PathRepository {

    // Served from the local cache when fresh enough, otherwise fetched from the network and stored.
    override suspend fun getPath(pathId: Id<Path>, freshness: Duration): Either<Path, Throwable> {
        val cached = localSource.getPath(pathId, freshness)
        if (cached is First) return Success(cached.value)

        // The store runs only after a successful fetch, so a network error is returned as is and
        // leaves the cache untouched.
        val path = networkSource.getPath(pathId.raw).map(::toModel)
        if (path is First) {
            localSource.storePath(path.value)
        }
        return path
    }

    override suspend fun getPaths(
        pathIds: List<Id<Path>>,
        freshness: Duration,
    ): Either<Map<Id<Path>, Path>, Throwable> = coroutineScope {
        // Each path is loaded concurrently through getPath, so each id gets its own cache check.
        // combine turns the results into one outcome. The results are keyed by the id each loaded
        // Path carries, so a duplicate id in pathIds collapses into one entry.
        pathIds.map { async { getPath(it, freshness) } }
            .awaitAll()
            .combine()
            .map { list -> list.associateBy { it.id } }
    }

    override suspend fun getPathTracking(
        pathId: Id<Path>,
        userId: Id<User>,
        freshness: Duration,
    ): Either<PathTracking, Throwable> = coroutineScope {
        val cached = localSource.getPathTracking(pathId, userId, freshness)
        if (cached is First) return@coroutineScope Success(cached.value)

        // The three network requests run in parallel inside coroutineScope, so an exception thrown
        // by one cancels the others.
        val tracking = async {
            networkSource.getPathTracking(pathId.raw, userId.raw)
        }

        val accessibleSteps = async {
            networkSource.getStepsAccessibility(pathId.raw)
        }

        val pathSessions = async {
            networkSource.getAssignedPathSessions(pathId.raw)
        }

        // Failures are checked in order: tracking, then step accessibility, then sessions, so the
        // first failing request is the error returned. Requests that fail later are never
        // inspected.
        val model = tracking.await()
            .flatMap { data -> accessibleSteps.await().map { data to it } }
            .flatMap { (data, accessibleSteps) ->
                pathSessions.await().map { Triple(data, accessibleSteps, it) }
            }
            .map { (data, accessibleSteps, pathSessions) ->
                toModel(
                    tracking = data,
                    accessibleSteps = accessibleSteps,
                    pathSessions = pathSessions,
                )
            }

        if (model is First) {
            localSource.storePathTracking(model.value)
        }

        model
    }

    override suspend fun getAssignedPathSessions(
        pathId: Id<Path>,
        freshness: Duration,
    ): Either<List<PathSession>, Throwable> = coroutineScope {
        val cached = localSource.getAssignedPathSessions(pathId, freshness)
        if (cached is First) return@coroutineScope Success(cached.value)

        // The same freshness applies to the path lookup, so the sessions may be rebuilt from a
        // cached Path while the session list itself comes from the network.
        val path = async { getPath(pathId, freshness) }

        val assignedSessions = async {
            networkSource.getAssignedPathSessions(pathId.raw)
        }

        val sessions = path.await()
            .flatMap { path -> assignedSessions.await().map { path to it } }
            .map { (path, sessions) -> sessions.map { it.toModel(path) } }

        if (sessions is First) {
            localSource.storeAssignedPathSessions(pathId, sessions.value)
        }

        sessions
    }

    override suspend fun getCatalogPathSessions(
        pathId: Id<Path>,
        freshness: Duration,
    ): Either<List<PathSession>, Throwable> = coroutineScope {
        // This function has no cache read and no write; only the path may come from the local
        // store.
        val path = async { getPath(pathId, freshness) }
        val assignedSessions = async { networkSource.getCatalogPathSessions(pathId.raw) }

        path.await()
            .flatMap { path -> assignedSessions.await().map { path to it } }
            .map { (path, sessions) -> sessions.map { it.toModel(path) } }
    }

    /**
     * Enrolment and withdrawal go straight to the network, and no cached sessions or tracking are
     * updated here.
     */
    override suspend fun selfEnrollToPathSession(sessionId: Id<PathSession>): Either<Any, Throwable> {
        return networkSource.selfEnrollToPathSession(sessionId.raw)
    }

    override suspend fun withdrawFromPathSession(sessionId: Id<PathSession>): Either<Any, Throwable> {
        return networkSource.withdrawFromPathSession(sessionId.raw)
    }

    override suspend fun getCoursesLatestAttempt(pathId: Id<Path>): Either<Map<String, String>, Throwable> {
        return networkSource.getCoursesLatestAttempt(pathId.raw)
    }
}
