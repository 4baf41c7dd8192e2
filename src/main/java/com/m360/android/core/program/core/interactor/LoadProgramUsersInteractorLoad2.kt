package com.m360.android.core.program.core.interactor

import com.m360.mobile.util.getOrThrow
import java.io.IOException

suspend fun LoadProgramUsersInteractor.load(request: LoadProgramUsersInteractor.Request) = try {
    // A supplied program skips the fetch, but user ids are still loaded by request.programId.
    val program = request.program
            ?: programRepository.getProgram(request.programId)
                    .getOrThrow()
    val programUserIds = programUserRepository.getUserIds(request.programId)
            .getOrThrow()

    // distinct keeps first occurrences, so the author comes first, then tutors, then members.
    val userIds = (listOf(program.author) + program.tutors + programUserIds).distinct()
    LoadProgramUsersInteractor.Response.Success(userIds)
} catch (exception: IOException) {
    LoadProgramUsersInteractor.Response.Failure
}
