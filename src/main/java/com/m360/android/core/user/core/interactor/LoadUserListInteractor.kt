/*
 * Fetches a batch of users on the IO dispatcher with one repository call, then rebuilds the list
 * in the caller's order from the returned map.
 */
package com.m360.android.core.user.core.interactor

import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** Loads the given users, in the given order; one that can't be loaded fails the whole list. */
class LoadUserListInteractor @Inject constructor(
    private val userRepository: UserRepository,
) {

    suspend fun load(request: Request): Response = withContext(Dispatchers.IO) {
        // Ids are deduplicated into a set for the single lookup; the ordered list below still
        // repeats a user when the request repeats its id.
        val users = userRepository.getUsers(request.userIds.toIds<User>().toSet())
        // An id whose entry is missing or isn't Either.First returns Failure from the whole
        // withContext block at once; e.g. ids [a, b] with b absent gives Failure, not [a].
        val ordered = request.userIds.map { id ->
            when (val user = users[id.toId()]) {
                is Either.First -> user.value
                else -> return@withContext Response.Failure
            }
        }
        // Reached only when every requested id resolved.
        Response.Success(ordered)
    }

    data class Request(val userIds: List<String>)

    sealed class Response {
        data class Success(val users: List<User>) : Response()
        object Failure : Response()
    }
}
