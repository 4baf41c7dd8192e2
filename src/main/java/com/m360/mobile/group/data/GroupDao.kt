/*
 * Declares the local group store that the repository reads under a freshness limit and writes
 * fetched groups into.
 */
package com.m360.mobile.group.data

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timespan

interface GroupDao {

    fun getGroup(
        id: Id<Group>,
        freshness: Timespan,
    ): Either<Group, Throwable>

    /**
     * Gives each group its own result, so one failed lookup does not hide the rest.
     */
    fun getGroups(
        ids: List<Id<Group>>,
        freshness: Timespan,
    ): Map<Id<Group>, Either<Group, Throwable>>

    fun store(groups: List<Group>)
}
