/*
 * Adds a Schema property and a newInstance factory to M360Database::class, so callers get the
 * schema and a database without naming M360DatabaseImpl. newInstance passes the driver and one
 * adapter per table with custom column types straight through to the implementation's constructor.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.M360Database
import com.m360.mobile.database.attempt.DbAttempt
import com.m360.mobile.database.attempt.DbUserAnswer
import com.m360.mobile.database.classroom.DbClassroomSlot
import com.m360.mobile.database.course.DbCorrection
import com.m360.mobile.database.course.DbCourse
import com.m360.mobile.database.course.DbCourseElement
import com.m360.mobile.database.course.DbGapCorrection
import com.m360.mobile.database.workspace.DbPathWorkspace
import com.m360.mobile.database.workspace.DbSessionWorkspace
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

/**
 * Returns the implementation's schema, which the driver uses to create or migrate tables.
 */
internal val KClass<M360Database>.Schema: SqlDriver.Schema
  get() = M360DatabaseImpl.Schema

/**
 * Each adapter is forwarded unchanged. For example, GapCorrectionQueriesImpl reads its list codec
 * from database.dbGapCorrectionAdapter.
 */
internal fun KClass<M360Database>.newInstance(
  driver: SqlDriver,
  DbAttemptAdapter: DbAttempt.Adapter,
  DbClassroomSlotAdapter: DbClassroomSlot.Adapter,
  DbCorrectionAdapter: DbCorrection.Adapter,
  DbCourseAdapter: DbCourse.Adapter,
  DbCourseElementAdapter: DbCourseElement.Adapter,
  DbGapCorrectionAdapter: DbGapCorrection.Adapter,
  DbPathWorkspaceAdapter: DbPathWorkspace.Adapter,
  DbSessionWorkspaceAdapter: DbSessionWorkspace.Adapter,
  DbUserAnswerAdapter: DbUserAnswer.Adapter
): M360Database = M360DatabaseImpl(driver, DbAttemptAdapter, DbClassroomSlotAdapter,
    DbCorrectionAdapter, DbCourseAdapter, DbCourseElementAdapter, DbGapCorrectionAdapter,
    DbPathWorkspaceAdapter, DbSessionWorkspaceAdapter, DbUserAnswerAdapter)
