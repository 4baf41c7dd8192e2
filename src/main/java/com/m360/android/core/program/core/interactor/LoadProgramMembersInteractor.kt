/*
 * Loads a program's members and returns them grouped by role, keeping only the roles the request
 * asks for. The program is fetched first, then the user ids enrolled in it, and all of these are
 * looked up at once in the user repository. Each id is given a role by comparing it with the
 * program's author and tutors. IO failures become a Failure response, and other exceptions are
 * passed on to the caller.
 */
package com.m360.android.core.program.core.interactor

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository
import com.m360.android.core.role.core.entity.Role
import com.m360.android.core.user.core.interactor.LoadMembersInteractor
import com.m360.android.core.utils.toFreshness
import com.m360.android.core.utils.toKmpDuration
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds
import com.m360.mobile.util.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject

class LoadProgramMembersInteractor @Inject constructor(
    private val programRepository: ProgramRepository,
    private val programUserRepository: ProgramUserRepository,
    private val userRepository: UserRepository,
) : LoadMembersInteractor {
    override suspend fun load(request: LoadMembersInteractor.Request) =
        withContext(Dispatchers.IO) {
            // Only IOException is caught here, including the one thrown when a user cannot be
            // found.
            try {
                val usersByRole = loadUsersByRoles(request)
                LoadMembersInteractor.Response.Success(usersByRole)
            } catch (_: IOException) {
                LoadMembersInteractor.Response.Failure
            }
        }

    @Throws(IOException::class)
    private suspend fun loadUsersByRoles(request: LoadMembersInteractor.Request): Map<Role, List<User>> {
        val (program, userIds) = loadProgramAndUserIds(request)
        // This is a list, not a set, so an id that is both enrolled and a tutor appears twice
        // here.
        val allIds = userIds +
                program.tutors +
                program.author

        // The repositories take the refresh flag in different forms: the program lookup uses the
        // freshness value, and the user lookup uses it as a duration.
        val freshness = request.forceRefresh.toFreshness().toKmpDuration()
        // Converting to a set means each distinct id is requested only once, even when it appears
        // several times.
        val users = userRepository.getUsers(
            ids = allIds.toIds<User>().toSet(),
            freshness = freshness,
        )
            .combine()
            .getOrThrow()

        // Each occurrence adds the user again. For example, with author a, tutors [t] and enrolled
        // [u, t], the result is LEARNER [u], TUTOR [t, t], AUTHOR [a].
        val groupedUsersByRoles = allIds
            .fold(mutableMapOf<Role, MutableList<User>>()) { acc, id ->
                val reducedUsers = acc.getOrPut(getRole(id, program), ::mutableListOf)
                // If any id is missing from the fetched users, the whole load fails instead of
                // leaving that member out.
                val user = users[id.toId()]
                    ?: throw IOException("Unable to get user with id : $id")

                reducedUsers += user

                return@fold acc
            }

        // A role that was requested but had no ids does not appear in the map at all.
        return groupedUsersByRoles.filter { (role, _) -> role in request.roles }
    }

    @Throws(IOException::class)
    private suspend fun loadProgramAndUserIds(request: LoadMembersInteractor.Request): Pair<Program, List<String>> {
        val program = programRepository.getProgram(request.containerId, request.forceRefresh.toFreshness())
            .getOrThrow()
        // This uses the id of the program that was loaded, so it has to run after the program
        // fetch.
        val userIds = programUserRepository.getUserIds(program.id)
            .getOrThrow()
        return program to userIds
    }

    /**
     * userId can't be registered as an [Role.AUTHOR] and a [Role.LEARNER]
     */
    private fun getRole(userId: String, program: Program): Role {
        // The author check comes first, so an author who is also listed as a tutor is classed as
        // AUTHOR.
        return when {
            userId == program.author -> Role.AUTHOR
            userId in program.tutors -> Role.TUTOR
            else -> Role.LEARNER
        }
    }
}
