/*
 * load fetches the group, then all its users in one batch with the same freshness, buckets them by
 * role and keeps only the roles the request names. Any failure, of the group or of a single user,
 * fails the whole response.
 */
package com.m360.android.core.group.core.interactor

import com.m360.android.core.role.core.entity.Role
import com.m360.android.core.user.core.interactor.LoadMembersInteractor
import com.m360.android.core.utils.toFreshness
import com.m360.android.core.utils.toKmpDuration
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.toId
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * A group's members by role: its owner and admins, authors, coaches (tutors) and learners. A user
 * holding several roles is listed once, under the first of them.
 */
class LoadGroupMembersInteractor @Inject constructor(
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
) : LoadMembersInteractor {

    override suspend fun load(request: LoadMembersInteractor.Request): LoadMembersInteractor.Response =
        withContext(Dispatchers.IO) {
            val freshness = request.forceRefresh.toFreshness().toKmpDuration()
            val group = when (val result = groupRepository.getGroup(request.containerId.toId(), freshness)) {
                is Either.First -> result.value
                is Either.Second -> return@withContext LoadMembersInteractor.Response.Failure
            }
            // The ids go in as a set, so an id listed twice is requested only once.
            val users = userRepository.getUsers(group.allUserIds.toSet(), freshness)
            val usersByRole = mutableMapOf<Role, MutableList<User>>()
            for (id in group.allUserIds) {
                // A user absent from the result or returned as a failure fails the whole load
                // instead of being dropped.
                val user = (users[id] as? Either.First)?.value ?: return@withContext LoadMembersInteractor.Response.Failure
                usersByRole.getOrPut(group.roleOf(id), ::mutableListOf) += user
            }
            // Buckets are built first and filtered last; a requested role with no members is
            // absent from the map, not an empty list.
            LoadMembersInteractor.Response.Success(usersByRole.filterKeys { it in request.roles })
        }

    private fun Group.roleOf(id: Id<User>): Role = when (id) {
        // Branches are checked top-down: an id in both authorIds and coachIds matches authorIds
        // first and is listed as AUTHOR; the owner always counts as ADMIN.
        ownerId, in groupAdminIds -> Role.ADMIN
        in authorIds -> Role.AUTHOR
        in coachIds -> Role.TUTOR
        else -> Role.LEARNER
    }
}
