/*
 * One stored path workspace row per user: the sets of assigned and open-access ids, plus syncedAt,
 * the sync time in milliseconds.
 */
package com.m360.mobile.database.workspace

import com.squareup.sqldelight.ColumnAdapter

public data class DbPathWorkspace(
    public val userId: String,
    public val assigned: Set<String>,
    public val openAccess: Set<String>,
    public val syncedAt: Long,
) {
    public override fun toString(): String = """
  |DbPathWorkspace [
  |  userId: $userId
  |  assigned: $assigned
  |  openAccess: $openAccess
  |  syncedAt: $syncedAt
  |]
  """.trimMargin()

    /**
     * Carries the adapters that turn each set column into its stored String and back.
     */
    public class Adapter(
        public val assignedAdapter: ColumnAdapter<Set<String>, String>,
        public val openAccessAdapter: ColumnAdapter<Set<String>, String>,
    )
}
