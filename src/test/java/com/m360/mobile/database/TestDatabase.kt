/*
 * Gives the DAO tests a database built from the real schema in unnamed SQLite storage, plus small
 * casts for reading Either results. Each call creates its own driver. Tests that build their DAO
 * in a field therefore start from an empty database.
 */
package com.m360.mobile.database

import com.m360.mobile.database.attempt.DbAttempt
import com.m360.mobile.database.attempt.DbUserAnswer
import com.m360.mobile.database.classroom.DbClassroomSlot
import com.m360.mobile.database.course.DbCorrection
import com.m360.mobile.database.course.DbCourse
import com.m360.mobile.database.course.DbCourseElement
import com.m360.mobile.database.course.DbGapCorrection
import com.m360.mobile.database.util.DbIdStringSetAdapter
import com.m360.mobile.database.util.DbStringListAdapter
import com.m360.mobile.database.util.DbStringPairAdapter
import com.m360.mobile.database.util.DbStringSetAdapter
import com.m360.mobile.database.workspace.DbPathWorkspace
import com.m360.mobile.database.workspace.DbSessionWorkspace
import com.m360.mobile.util.Either
import com.squareup.sqldelight.android.AndroidSqliteDriver
import org.robolectric.RuntimeEnvironment

/**
 * The real schema in memory, with foreign keys on as databaseFactory opens it, and the column
 * adapters that getM360Database gives each column.
 */
internal fun inMemoryDatabase(): M360Database {
    // A null name makes SQLDelight's Android driver open an in-memory database that lives only as
    // long as the driver.
    val driver = AndroidSqliteDriver(M360Database.Schema, RuntimeEnvironment.getApplication(), null)
    driver.execute(null, "PRAGMA foreign_keys=ON", 0)
    // One instance of each adapter type is shared by all columns of that type. For example, list
    // serves every string-list column across the tables.
    val list = DbStringListAdapter()
    val ids = DbIdStringSetAdapter()
    val pair = DbStringPairAdapter()
    return M360Database(
        driver = driver,
        DbAttemptAdapter = DbAttempt.Adapter(DbStringSetAdapter(), list),
        DbClassroomSlotAdapter = DbClassroomSlot.Adapter(list, list),
        DbCorrectionAdapter = DbCorrection.Adapter(list, list, list, list),
        DbCourseAdapter = DbCourse.Adapter(list, list, list),
        DbCourseElementAdapter = DbCourseElement.Adapter(list, list, list, list, list),
        DbGapCorrectionAdapter = DbGapCorrection.Adapter(list),
        DbPathWorkspaceAdapter = DbPathWorkspace.Adapter(ids, ids),
        DbSessionWorkspaceAdapter = DbSessionWorkspace.Adapter(ids, ids, ids, ids, ids),
        DbUserAnswerAdapter = DbUserAnswer.Adapter(pair, list, list, list, list, list, pair, pair),
    )
}

/**
 * Casts to Either.First, so a Second result throws ClassCastException right at the call instead of
 * surfacing later in an assertion.
 */
internal fun <F> Either<F, *>.first(): F = (this as Either.First).value

/**
 * The inverse cast: it returns the Second value, such as an exception, so a test can check its
 * type.
 */
internal fun Either<*, *>.failure(): Any? = (this as Either.Second).value

/**
 * Checks only the branch, for cases where the failure value doesn't matter.
 */
internal fun Either<*, *>.isFailure(): Boolean = this is Either.Second
