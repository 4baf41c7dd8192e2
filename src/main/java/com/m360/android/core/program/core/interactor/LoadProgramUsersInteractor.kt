/*
 * Builds a session's ordered, duplicate-free list of user ids from the program and its member
 * list, both read through repositories. An IOException from either read is reported as Failure
 * instead of being thrown.
 */
package com.m360.android.core.program.core.interactor

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository
import com.m360.mobile.util.getOrThrow
import java.io.IOException
import javax.inject.Inject

/** The ids of a session's people: its author, then its tutors, then its members. */
class LoadProgramUsersInteractor @Inject constructor(
    private val programRepository: ProgramRepository,
    private val programUserRepository: ProgramUserRepository,
) {
    /**
     * program is optional and only saves the fetch; programId is always used for the member list.
     */
    data class Request(val programId: String, val program: Program? = null)

    sealed class Response {
        data class Success(val userIds: List<String>) : Response()
        /**
         * Failure carries no cause; the IOException is dropped.
         */
        object Failure : Response()
    }

    /**
     * Only IOException is caught, so any other exception thrown by either read escapes load.
     */
    suspend fun load(request: Request) = try {
        // A supplied program skips the fetch, but user ids are still loaded by request.programId.
        val program = request.program
                ?: programRepository.getProgram(request.programId)
                        .getOrThrow()
        val programUserIds = programUserRepository.getUserIds(request.programId)
                .getOrThrow()

        // distinct keeps first occurrences, so the author comes first, then tutors, then members.
        val userIds = (listOf(program.author) + program.tutors + programUserIds).distinct()
        // For an author a, tutors [b, a] and members [c, b], the result is [a, b, c].
        LoadProgramUsersInteractor.Response.Success(userIds)
    } catch (exception: IOException) {
        LoadProgramUsersInteractor.Response.Failure
    }
}
