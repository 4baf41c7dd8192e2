/*
 * Declares the SQLDelight queries for cached classroom slot rows, keyed by an optional session id
 * and a classroom id. insert writes one row, get reads a key's rows, and delete clears them.
 * Through Transacter, callers can group these calls in a transaction.
 */
package com.m360.mobile.database.classroom

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ClassroomSlotQueries : Transacter {
  fun insert(dbClassroomSlot: DbClassroomSlot)

  /**
   * Each row's columns are passed to mapper in table order, and its result becomes the row type T.
   */
  fun <T : Any> get(
    sessionId: String?,
    classroomId: String,
    mapper: (id: String, attendance_sheet_id: String?, attendance_sheet_user_can_check_in: Boolean,
        classroom_id: String, session_id: String?, context_id: String, context_type: String,
        start_date: Long, end_date: Long, is_full: Boolean, is_virtual: Boolean, location: String,
        max_capacity: Long?, media_ids: List<String>, message: String?, name: String,
        registered_user_count: Long, status: String, team_ids: List<String>, synced_at: Long) -> T
  ): Query<T>

  fun get(sessionId: String?, classroomId: String): Query<DbClassroomSlot>

  fun delete(sessionId: String?, classroomId: String)
}
