/*
 * Holds one cached classroom slot row as flat columns. Dates and sync time are Long milliseconds,
 * and enum values are stored as their String names. The two id lists are turned into single stored
 * Strings by a pair of column adapters.
 */
package com.m360.mobile.database.classroom

import com.squareup.sqldelight.ColumnAdapter

data class DbClassroomSlot(
  val id: String,
  val attendanceSheetId: String?,
  val attendanceSheetUserCanCheckIn: Boolean,
  val classroomId: String,
  val sessionId: String?,
  val contextId: String,
  val contextType: String,
  val startDate: Long,
  val endDate: Long,
  val isFull: Boolean,
  val isVirtual: Boolean,
  val location: String,
  val maxCapacity: Long?,
  val mediaIds: List<String>,
  val message: String?,
  val name: String,
  val registeredUserCount: Long,
  val status: String,
  val teamIds: List<String>,
  val syncedAt: Long
) {
  /**
   * Prints each field on its own line between brackets. trimMargin removes the indentation up to
   * each pipe, along with the blank first and last lines.
   */
  override fun toString(): String = """
  |DbClassroomSlot [
  |  id: $id
  |  attendanceSheetId: $attendanceSheetId
  |  attendanceSheetUserCanCheckIn: $attendanceSheetUserCanCheckIn
  |  classroomId: $classroomId
  |  sessionId: $sessionId
  |  contextId: $contextId
  |  contextType: $contextType
  |  startDate: $startDate
  |  endDate: $endDate
  |  isFull: $isFull
  |  isVirtual: $isVirtual
  |  location: $location
  |  maxCapacity: $maxCapacity
  |  mediaIds: $mediaIds
  |  message: $message
  |  name: $name
  |  registeredUserCount: $registeredUserCount
  |  status: $status
  |  teamIds: $teamIds
  |  syncedAt: $syncedAt
  |]
  """.trimMargin()

  /**
   * Holds the converters between List<String> and the stored String for the mediaIds and teamIds
   * columns. The list encoding is decided by the adapters that are passed in.
   */
  class Adapter(
    public val mediaIdsAdapter: ColumnAdapter<List<String>, String>,
    public val teamIdsAdapter: ColumnAdapter<List<String>, String>
  )
}
