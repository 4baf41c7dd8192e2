/*
 * Loads a path session and its classroom slots at once and merges them into a single response, in
 * which either failure becomes Failure.
 */
package com.m360.mobile.classroom.core.interactor

import com.m360.mobile.classroom.core.boundary.ClassroomRepository
import com.m360.mobile.classroom.core.entity.ClassroomSlots
import com.m360.mobile.classroom.core.entity.PathSession
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.getOrFailure
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Loads a path session with the slots of each of its classrooms; either failing fails the whole.
 */
class GetClassroomSlotsInteractor(
    private val classroomRepository: ClassroomRepository,
) {
    suspend operator fun invoke(sessionId: String): Response = coroutineScope {
        val session = async { classroomRepository.getPathSession(sessionId) }
        val classrooms = async { classroomRepository.getClassroomSlots(sessionId) }
        // Both requests run concurrently; if the session fails, flatMap skips the slots result,
        // and coroutineScope still waits for both children to end.
        session.await()
            .flatMap { pathSession -> classrooms.await().map { Response.Success(pathSession, it) } }
            .getOrFailure(Response::Failure)
    }

    sealed class Response {
        data class Success(val session: PathSession, val classrooms: List<ClassroomSlots>) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
