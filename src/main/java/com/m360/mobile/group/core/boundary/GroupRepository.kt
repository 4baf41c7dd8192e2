/*
 * Defines how groups are loaded by id: a batch fetch returns a map keyed by group id, and the
 * single-group lookup is built on top of it. Each result is an Either holding the data or a
 * Throwable.
 */
package com.m360.mobile.group.core.boundary

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

interface GroupRepository {

    suspend fun getGroups(
        groupIds: List<Id<Group>>,
        freshness: Duration = 1.days,
    ): Either<Map<Id<Group>, Group>, Throwable>

    // A group missing from the fetched map becomes a failure
    suspend fun getGroup(groupId: Id<Group>, freshness: Duration = 1.days): Either<Group, Throwable> {
        return when (val result = getGroups(listOf(groupId), freshness)) {
            is Either.First -> try {
                Success(result.value.getValue(groupId))
            } catch (e: Throwable) {
                Failure(e)
            }
            is Either.Second -> Either.second(result.value)
        }
    }

}
