/*
 * Queries on the path workspace table, keyed by user id. The mapper overload of get builds any
 * result type from the row's columns, and the plain overload yields DbPathWorkspace.
 */
package com.m360.mobile.database.workspace

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface PathWorkspaceQueries : Transacter {
    public fun <T : Any> get(userId: String, mapper: (
        userId: String,
        assigned: Set<String>,
        openAccess: Set<String>,
        syncedAt: Long,
    ) -> T): Query<T>

    public fun get(userId: String): Query<DbPathWorkspace>

    /**
     * Writes the whole row for userId, replacing any row already there.
     */
    public fun insertOrReplace(
        userId: String,
        assigned: Set<String>,
        openAccess: Set<String>,
        syncedAt: Long,
    )
}
