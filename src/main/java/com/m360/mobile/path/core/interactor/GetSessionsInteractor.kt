/*
 * Fetches the catalog sessions of one path, sorts them with PathSession.sessionOrder and attaches
 * each session's classroom slots. Results travel as Either values, where First holds data and
 * Second holds the error. A failed session fetch skips the classroom step through flatMap. Any
 * failure is turned into an M360Error, reported and returned as Response.Failure rather than
 * thrown.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.classroom.core.boundary.ClassroomRepository
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathSessionWithClassrooms
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.time.Duration

class GetSessionsInteractor(
    private val classroomRepository: ClassroomRepository,
    private val pathRepository: PathRepository,
) {
    sealed class Response {
        data class Success(val sessions: List<PathSessionWithClassrooms>) : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * Sorting happens before fetchClassrooms, which collects results in input order, so a
     * successful list keeps sessionOrder. A path with no sessions gives Success with an empty
     * list.
     */
    suspend operator fun invoke(pathId: Id<Path>): Response = coroutineScope {
        val response = pathRepository.getCatalogPathSessions(pathId, Duration.ZERO)
            .map { it.sortedWith(PathSession.sessionOrder) }
            .flatMap { fetchClassrooms(it) }

        // Both failure sources, the session fetch and any classroom fetch, reach this single
        // report call.
        return@coroutineScope when (response) {
            is Either.First -> Response.Success(response.value)
            is Either.Second -> response.value
                .toM360Error()
                .also { it.report() }
                .let { Response.Failure(error = it) }
        }
    }

    // Loads the classroom slots of all sessions concurrently; the first failure is returned.
    private suspend fun fetchClassrooms(
        sessions: List<PathSession>,
    ): Either<List<PathSessionWithClassrooms>, Throwable> = coroutineScope {
        val results = sessions
            .map { session ->
                async {
                    classroomRepository.getClassroomSlots(session.id.raw)
                        .map { classrooms -> PathSessionWithClassrooms(session, classrooms) }
                }
            }
            .awaitAll()

        val sessionsWithClassrooms = mutableListOf<PathSessionWithClassrooms>()
        // The loop runs only after every request has finished. It checks results in sorted session
        // order, so the returned error belongs to the earliest failing session in that order, not
        // the first one to fail in time.
        for (result in results) {
            when (result) {
                is Either.First -> sessionsWithClassrooms += result.value
                is Either.Second -> return@coroutineScope Either.second(result.value)
            }
        }
        Either.first(sessionsWithClassrooms)
    }
}
