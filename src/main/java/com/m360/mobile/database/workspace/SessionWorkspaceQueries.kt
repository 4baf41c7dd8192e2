/*
 * Queries on the session workspace table, keyed by user id. They read a row, write it whole, or
 * rewrite only some set columns. Because this is a Transacter, a caller can group a read and a
 * partial update in one transaction, as SqlDelightSessionWorkspaceDao does.
 */
package com.m360.mobile.database.workspace

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface SessionWorkspaceQueries : Transacter {
    public fun <T : Any> get(userId: String, mapper: (
        userId: String,
        assigned: Set<String>,
        openAccess: Set<String>,
        completed: Set<String>,
        notActionable: Set<String>,
        waitList: Set<String>,
        syncedAt: Long,
    ) -> T): Query<T>

    public fun get(userId: String): Query<DbSessionWorkspace>

    public fun insertOrReplace(
        userId: String,
        assigned: Set<String>,
        openAccess: Set<String>,
        completed: Set<String>,
        notActionable: Set<String>,
        waitList: Set<String>,
        syncedAt: Long,
    )

    /**
     * Takes the whole new completed set, so the caller must merge a single id in itself.
     */
    public fun updateCompleted(completed: Set<String>, userId: String)

    public fun updateOpenAccess(openAccess: Set<String>, userId: String)

    /**
     * Replaces three sets at once; completed and notActionable are not among its arguments.
     */
    public fun updateSessionStates(
        assigned: Set<String>,
        openAccess: Set<String>,
        waitList: Set<String>,
        userId: String,
    )
}
