/*
 * DbAttempt is the row type for attempts. Its Adapter bundles the column adapters that turn the
 * set of element ids and the list of offline timelogs into single String columns.
 */
package com.m360.mobile.database.attempt

import com.squareup.sqldelight.ColumnAdapter

data class DbAttempt(
    val id: String,
    val createdAt: Long,
    val authorId: String,
    val courseId: String,
    val sessionId: String?,
    val courseElementIds: Set<String>,
    val progress: Int,
    val lastPlayedElementId: String?,
    val onlineGlobalTime: Long?,
    val offlineTimelogs: List<String>,
    val result: String?,
    val isFinished: Boolean,
    val isUploaded: Boolean,
    val syncedAt: Long,
    val language: String?,
) : Any() {
    /**
     * Each adapter maps between a Kotlin collection and one String column; an instance is passed
     * to M360Database's invoke as DbAttemptAdapter.
     */
    class Adapter(
        val courseElementIdsAdapter: ColumnAdapter<Set<String>, String>,
        val offlineTimelogsAdapter: ColumnAdapter<List<String>, String>,
    )

    /**
     * Produces one field per line; trimMargin removes everything up to each "|", so the output
     * starts at "DbAttempt [" and shows the set and list with their own toString.
     */
    override fun toString(): String {
        return """
  |DbAttempt [
  |  id: $id
  |  createdAt: $createdAt
  |  authorId: $authorId
  |  courseId: $courseId
  |  sessionId: $sessionId
  |  courseElementIds: $courseElementIds
  |  progress: $progress
  |  lastPlayedElementId: $lastPlayedElementId
  |  onlineGlobalTime: $onlineGlobalTime
  |  offlineTimelogs: $offlineTimelogs
  |  result: $result
  |  isFinished: $isFinished
  |  isUploaded: $isUploaded
  |  syncedAt: $syncedAt
  |  language: $language
  |]
  """.trimMargin()
    }
}
