/*
 * Serves groups from the local store when they are fresh enough and fetches only the rest from the
 * remote API. getGroups asks the DAO first and keeps the successful lookups. It sends the
 * remaining ids to getGroupsFromApi, stores the groups that come back, and then merges the fetched
 * groups with the cached ones.
 */
package com.m360.mobile.group.data

import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.group.data.api.ApiGroup
import com.m360.mobile.group.data.api.GroupApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timespan
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.getRaws
import com.m360.mobile.util.isSuccess
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds

class CachedGroupRepository(
    private val groupApi: GroupApi,
    private val groupDao: GroupDao,
) : GroupRepository {

    override suspend fun getGroups(
        groupIds: List<Id<Group>>,
        freshness: Timespan
    ): Either<Map<Id<Group>, Group>, Throwable> {
        val existingGroups = groupDao.getGroups(ids = groupIds, freshness = freshness)
        // Failed lookups are dropped here, so their ids count as missing and get fetched again.
        val (success, _) = existingGroups.entries.partition { (_, value) -> value.isSuccess() }
        val existingGroupSuccess = success.associate { (key, value) -> key to value.getOrThrow() }
        val missingIds = groupIds - existingGroupSuccess.keys
        // Only groups missing from the cache are fetched, and only those get stored
        val freshGroups: Either<Map<Id<Group>, Group>, Throwable> = if (missingIds.isEmpty()) {
            Success(emptyMap())
        } else {
            // Groups are stored only when the fetch succeeded, so a failed call leaves the cache
            // unchanged.
            getGroupsFromApi(groupIds = missingIds).also { fetched ->
                if (fetched is Either.First) {
                    groupDao.store(
                        groups = fetched.value.values.toList()
                    )
                }
            }
        }
        // A failed fetch makes the whole result a failure, even when some groups came from the
        // cache.
        return freshGroups.map { map -> map + existingGroupSuccess }
    }

    private suspend fun getGroupsFromApi(
        groupIds: List<Id<Group>>
    ): Either<Map<Id<Group>, Group>, Throwable> = groupApi
        .getGroups(groupIds = groupIds.getRaws())
        .map { response ->
            groupIds.mapNotNull { key ->
                response[key.raw]?.let { key to it.toModel() }
            }.toMap()
        }
}

/**
 * syncedAt is the moment of conversion, not a value from the API.
 */
private fun ApiGroup.toModel() = Group(
    id = _id.toId(),
    parentGroupId = parent?.toId(),
    name = name,
    companyId = company.toId(),
    ownerId = owner?.toId(),
    learnerIds = users.toIds(),
    groupAdminIds = admins.toIds(),
    allAdminIds = allAdmins.toIds(),
    coachIds = coaches.toIds(),
    authorIds = authors.toIds(),
    message = message,
    syncedAt = Timestamp.now(),
)
