/*
 * Only a contract: a Request carries the container id, a forceRefresh flag and the roles wanted,
 * and the Response is either users keyed by role or a Failure that carries no detail.
 */
package com.m360.android.core.user.core.interactor

import com.m360.android.core.role.core.entity.Role
import com.m360.mobile.user.core.entity.User

/** Loads the members of a container (a program or a group), grouped by the requested roles. */
interface LoadMembersInteractor {

    suspend fun load(request: Request): Response

    data class Request(
        val containerId: String,
        val forceRefresh: Boolean,
        val roles: List<Role>,
    )

    sealed class Response {
        data class Success(val usersByRole: Map<Role, List<User>>) : Response()
        object Failure : Response()
    }
}
