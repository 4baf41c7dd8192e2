/*
 * One stored session workspace row per user. It holds five sets of session ids by state (assigned,
 * open access, completed, not actionable and wait list) and syncedAt in milliseconds.
 * SqlDelightSessionWorkspaceDao creates an empty row with syncedAt 0 when a user has none.
 */
package com.m360.mobile.database.workspace

import com.squareup.sqldelight.ColumnAdapter

public data class DbSessionWorkspace(
    public val userId: String,
    public val assigned: Set<String>,
    public val openAccess: Set<String>,
    public val completed: Set<String>,
    public val notActionable: Set<String>,
    public val waitList: Set<String>,
    public val syncedAt: Long,
) {
    /**
     * Prints one field per line; trimMargin strips everything up to each leading bar.
     */
    public override fun toString(): String = """
  |DbSessionWorkspace [
  |  userId: $userId
  |  assigned: $assigned
  |  openAccess: $openAccess
  |  completed: $completed
  |  notActionable: $notActionable
  |  waitList: $waitList
  |  syncedAt: $syncedAt
  |]
  """.trimMargin()

    /**
     * Holds one adapter per set column, each mapping a Set<String> to its stored String.
     */
    public class Adapter(
        public val assignedAdapter: ColumnAdapter<Set<String>, String>,
        public val openAccessAdapter: ColumnAdapter<Set<String>, String>,
        public val completedAdapter: ColumnAdapter<Set<String>, String>,
        public val notActionableAdapter: ColumnAdapter<Set<String>, String>,
        public val waitListAdapter: ColumnAdapter<Set<String>, String>,
    )
}
