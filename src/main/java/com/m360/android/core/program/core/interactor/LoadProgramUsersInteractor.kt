package com.m360.android.core.program.core.interactor

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository
import javax.inject.Inject

/** The ids of a session's people: its author, then its tutors, then its members. */
class LoadProgramUsersInteractor @Inject constructor(
    internal val programRepository: ProgramRepository,
    internal val programUserRepository: ProgramUserRepository,
) {
    data class Request(val programId: String, val program: Program? = null)

    sealed class Response {
        data class Success(val userIds: List<String>) : Response()
        object Failure : Response()
    }
}
