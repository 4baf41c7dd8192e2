/*
 * Immutable record of one session of a path, tied to the path by pathId and to a group by groupId;
 * endDate is the only nullable field.
 */
package com.m360.mobile.database.path

data class DbPathSession(
    val pathId: String,
    val id: String,
    val groupId: String,
    val runningStatus: String,
    val startDate: Long,
    val endDate: Long?,
    val defaultLang: String,
    val sourceLang: String,
    val syncedAt: Long,
) {
    /**
     * A null endDate prints as the text null.
     */
    override fun toString() = """
        |DbPathSession [
        |  pathId: $pathId
        |  id: $id
        |  groupId: $groupId
        |  runningStatus: $runningStatus
        |  startDate: $startDate
        |  endDate: $endDate
        |  defaultLang: $defaultLang
        |  sourceLang: $sourceLang
        |  syncedAt: $syncedAt
        |]
        """.trimMargin()
}
