/*
 * Keeps each user's path workspace in the local database, converting between the DbPathWorkspace
 * row and the PathWorkspace entity. get returns a row only while its syncedAt passes isFreshEnough
 * for the requested duration, and store overwrites that row.
 */
package com.m360.mobile.database.workspace

import com.m360.mobile.database.M360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import com.m360.mobile.workspace.core.entity.PathWorkspace
import com.m360.mobile.workspace.data.PathWorkspaceDao
import kotlin.time.Duration

internal class SqlDelightPathWorkspaceDao(database: M360Database) : PathWorkspaceDao {
    private val queries = database.pathWorkspaceQueries

    /**
     * A missing or stale row is a Failure with NoSuchElementException.
     */
    override fun get(userId: String, freshness: Duration): Either<PathWorkspace, Throwable> = try {
        queries.get(userId).executeAsOneOrNull()
            ?.takeIf { it.syncedAt.isFreshEnough(freshness) }
            ?.let {
                // The stored milliseconds go back into a Timestamp, the inverse of store's
                // syncedAt.milliseconds.
                Success(
                    PathWorkspace(
                        userId = it.userId,
                        assigned = it.assigned,
                        openAccess = it.openAccess,
                        syncedAt = Timestamp(it.syncedAt),
                    )
                )
            }
            ?: throw NoSuchElementException()
    } catch (e: Throwable) {
        // Database and adapter errors land here too, so get always returns an Either instead of
        // throwing.
        Failure(e)
    }

    override fun store(workspace: PathWorkspace) {
        queries.insertOrReplace(
            userId = workspace.userId,
            assigned = workspace.assigned,
            openAccess = workspace.openAccess,
            syncedAt = workspace.syncedAt.milliseconds,
        )
    }
}
