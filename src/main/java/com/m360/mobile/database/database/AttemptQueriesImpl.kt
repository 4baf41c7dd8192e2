/*
 * Reads and writes rows of the DbAttempt table through a SqlDriver. Each read method returns a
 * Query whose execute step binds the caller's arguments and whose mapper turns cursor columns, by
 * position, into typed values. Two text columns are decoded through adapters held on the database,
 * and 0/1 integers become booleans. Each kind of read registers its listeners in one of three
 * copy-on-write lists. Every write runs its statement and then passes all three lists to
 * notifyQueries, so any live query re-runs and sees the change.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.attempt.AttemptQueries
import com.m360.mobile.database.attempt.DbAttempt
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Extending TransacterImpl supplies notifyQueries and transaction handling. The database reference
 * supplies the column adapters and the attemptQueries instance whose listener lists each write
 * notifies.
 */
internal class AttemptQueriesImpl(
    private val database: M360DatabaseImpl,
    private val driver: SqlDriver,
) : TransacterImpl(driver), AttemptQueries {

    /**
     * Passing the getAttempt list to Query means listeners attached to this query are stored in
     * that list, and writes can reach them there.
     */
    private inner class GetAttemptQuery<out T : Any>(
        val id: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(getAttempt, mapper) {
        /**
         * This runs again each time the query is evaluated or re-run after a notification. The
         * fixed identifier lets the driver reuse the prepared statement between runs.
         */
        override fun execute(): SqlCursor = driver.executeQuery(
            identifier = -1112303843,
            sql = "SELECT * FROM DbAttempt WHERE id = ?", parameters = 1
        ) {
            // Placeholder indexes start at 1, matching the single ? in the statement.
            bindString(1, id)
        }

        override fun toString(): String = "Attempt.sq:getAttempt"
    }

    private inner class GetAttemptsForAuthorAndCourseQuery<out T : Any>(
        val authorId: String,
        val courseId: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(getAttemptsForAuthorAndCourse, mapper) {
        /**
         * The result can hold any number of rows, one for each attempt matching both ids, or none
         * at all.
         */
        override fun execute(): SqlCursor = driver.executeQuery(
            identifier = 1265740564,
            sql = "SELECT * FROM DbAttempt WHERE authorId = ? AND courseId = ?", parameters = 2
        ) {
            // The bind order must follow the placeholder order: authorId first, then courseId.
            bindString(1, authorId)
            bindString(2, courseId)
        }

        override fun toString(): String = "Attempt.sq:getAttemptsForAuthorAndCourse"
    }

    private inner class GetAttemptsForAuthorAndSessionQuery<out T : Any>(
        val authorId: String,
        val sessionId: String?,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(getAttemptsForAuthorAndSession, mapper) {
        // A null session has to be matched with IS, so the statement is built per call and not cached.
        override fun execute(): SqlCursor = driver.executeQuery(
            identifier = null,
            sql = "SELECT * FROM DbAttempt WHERE authorId = ? AND sessionId ${ if (sessionId == null) "IS" else "=" } ?",
            parameters = 2
        ) {
            bindString(1, authorId)
            // When sessionId is null this binds SQL NULL, and the IS form then matches rows whose
            // sessionId is NULL. With = and a NULL value, no row would ever match. For example,
            // authorId "a" with sessionId null selects every attempt by "a" that has no session.
            bindString(2, sessionId)
        }

        override fun toString(): String = "Attempt.sq:getAttemptsForAuthorAndSession"
    }

    /**
     * Queries created by getAttempt add their listeners here. A copy-on-write list lets
     * notification walk a snapshot while listeners are being added or removed.
     */
    internal val getAttempt: MutableList<Query<*>> = copyOnWriteList()

    internal val getAttemptsForAuthorAndCourse: MutableList<Query<*>> = copyOnWriteList()

    internal val getAttemptsForAuthorAndSession: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Positions assume SELECT * returns columns in the order listed here. A NULL in any column
     * read with !! throws NullPointerException. Column 6 is narrowed to Int. Columns 11 and 12
     * give true only for exactly 1, so 0 or any other number gives false. Columns 5 and 9 are text
     * decoded into a set and a list.
     */
    override fun <T : Any> getAttempt(id: String, mapper: (
        id: String,
        createdAt: Long,
        authorId: String,
        courseId: String,
        sessionId: String?,
        courseElementIds: Set<String>,
        progress: Int,
        lastPlayedElementId: String?,
        onlineGlobalTime: Long?,
        offlineTimelogs: List<String>,
        result: String?,
        isFinished: Boolean,
        isUploaded: Boolean,
        syncedAt: Long,
        language: String?
    ) -> T): Query<T> = GetAttemptQuery(id) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getLong(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            database.dbAttemptAdapter.courseElementIdsAdapter.decode(cursor.getString(5)!!),
            cursor.getLong(6)!!.toInt(),
            cursor.getString(7),
            cursor.getLong(8),
            database.dbAttemptAdapter.offlineTimelogsAdapter.decode(cursor.getString(9)!!),
            cursor.getString(10),
            cursor.getLong(11)!! == 1L,
            cursor.getLong(12)!! == 1L,
            cursor.getLong(13)!!,
            cursor.getString(14)
        )
    }

    /**
     * Builds a DbAttempt straight from the mapped values. id_ keeps the lambda parameter from
     * shadowing the id argument.
     */
    override fun getAttempt(id: String): Query<DbAttempt> = getAttempt(id) { id_, createdAt, authorId, courseId, sessionId, courseElementIds, progress, lastPlayedElementId, onlineGlobalTime, offlineTimelogs, result, isFinished, isUploaded, syncedAt, language ->
        DbAttempt(
            id_,
            createdAt,
            authorId,
            courseId,
            sessionId,
            courseElementIds,
            progress,
            lastPlayedElementId,
            onlineGlobalTime,
            offlineTimelogs,
            result,
            isFinished,
            isUploaded,
            syncedAt,
            language
        )
    }

    /**
     * Uses the same column-by-position mapping as getAttempt, but the statement filters on two
     * bound values.
     */
    override fun <T : Any> getAttemptsForAuthorAndCourse(
        authorId: String,
        courseId: String,
        mapper: (
            id: String,
            createdAt: Long,
            authorId: String,
            courseId: String,
            sessionId: String?,
            courseElementIds: Set<String>,
            progress: Int,
            lastPlayedElementId: String?,
            onlineGlobalTime: Long?,
            offlineTimelogs: List<String>,
            result: String?,
            isFinished: Boolean,
            isUploaded: Boolean,
            syncedAt: Long,
            language: String?
        ) -> T
    ): Query<T> = GetAttemptsForAuthorAndCourseQuery(authorId, courseId) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getLong(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            database.dbAttemptAdapter.courseElementIdsAdapter.decode(cursor.getString(5)!!),
            cursor.getLong(6)!!.toInt(),
            cursor.getString(7),
            cursor.getLong(8),
            database.dbAttemptAdapter.offlineTimelogsAdapter.decode(cursor.getString(9)!!),
            cursor.getString(10),
            cursor.getLong(11)!! == 1L,
            cursor.getLong(12)!! == 1L,
            cursor.getLong(13)!!,
            cursor.getString(14)
        )
    }

    /**
     * Same mapping to DbAttempt. The underscore names avoid clashing with the method's own
     * authorId and courseId parameters.
     */
    override fun getAttemptsForAuthorAndCourse(authorId: String, courseId: String): Query<DbAttempt>
        = getAttemptsForAuthorAndCourse(authorId, courseId) { id, createdAt, authorId_, courseId_, sessionId, courseElementIds, progress, lastPlayedElementId, onlineGlobalTime, offlineTimelogs, result, isFinished, isUploaded, syncedAt, language ->
        DbAttempt(
            id,
            createdAt,
            authorId_,
            courseId_,
            sessionId,
            courseElementIds,
            progress,
            lastPlayedElementId,
            onlineGlobalTime,
            offlineTimelogs,
            result,
            isFinished,
            isUploaded,
            syncedAt,
            language
        )
    }

    /**
     * A null sessionId is allowed here and is passed through to the query, which picks IS or = on
     * each execution.
     */
    override fun <T : Any> getAttemptsForAuthorAndSession(
        authorId: String,
        sessionId: String?,
        mapper: (
            id: String,
            createdAt: Long,
            authorId: String,
            courseId: String,
            sessionId: String?,
            courseElementIds: Set<String>,
            progress: Int,
            lastPlayedElementId: String?,
            onlineGlobalTime: Long?,
            offlineTimelogs: List<String>,
            result: String?,
            isFinished: Boolean,
            isUploaded: Boolean,
            syncedAt: Long,
            language: String?
        ) -> T
    ): Query<T> = GetAttemptsForAuthorAndSessionQuery(authorId, sessionId) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getLong(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            database.dbAttemptAdapter.courseElementIdsAdapter.decode(cursor.getString(5)!!),
            cursor.getLong(6)!!.toInt(),
            cursor.getString(7),
            cursor.getLong(8),
            database.dbAttemptAdapter.offlineTimelogsAdapter.decode(cursor.getString(9)!!),
            cursor.getString(10),
            cursor.getLong(11)!! == 1L,
            cursor.getLong(12)!! == 1L,
            cursor.getLong(13)!!,
            cursor.getString(14)
        )
    }

    /**
     * Produces DbAttempt rows for one author and session. A null sessionId selects attempts that
     * have no session.
     */
    override fun getAttemptsForAuthorAndSession(authorId: String, sessionId: String?):
            Query<DbAttempt> = getAttemptsForAuthorAndSession(authorId, sessionId) { id, createdAt, authorId_, courseId, sessionId_, courseElementIds, progress, lastPlayedElementId, onlineGlobalTime, offlineTimelogs, result, isFinished, isUploaded, syncedAt, language ->
        DbAttempt(
            id,
            createdAt,
            authorId_,
            courseId,
            sessionId_,
            courseElementIds,
            progress,
            lastPlayedElementId,
            onlineGlobalTime,
            offlineTimelogs,
            result,
            isFinished,
            isUploaded,
            syncedAt,
            language
        )
    }

    /**
     * Changes only lastPlayedElementId and progress on the row with this id. If no row has that
     * id, nothing changes, but the notification below still fires.
     */
    override fun updateAttempt(lastPlayedElementId: String?, progress: Int, id: String) {
        driver.execute(
            identifier = -429863042,
            sql = "UPDATE DbAttempt SET lastPlayedElementId = ?, progress = ? WHERE id = ?", parameters = 3
        ) {
            // Passing null stores SQL NULL, which reads back as a null lastPlayedElementId.
            bindString(1, lastPlayedElementId)
            bindLong(2, progress.toLong())
            bindString(3, id)
        }
        // The lambda joins all three listener lists into one, so every open attempt query is
        // refreshed, including ones whose filters cannot match the changed row.
        notifyQueries(-429863042, {
            database.attemptQueries.getAttempt +
                database.attemptQueries.getAttemptsForAuthorAndCourse +
                database.attemptQueries.getAttemptsForAuthorAndSession
        })
    }

    /**
     * Marks an attempt's outcome, writing isFinished, result and progress together in one
     * statement, so they change as a unit.
     */
    override fun closeAttempt(isFinished: Boolean, result: String?, progress: Int, id: String) {
        driver.execute(
            identifier = -1132862277,
            sql = "UPDATE DbAttempt SET isFinished = ?, result = ?, progress = ? WHERE id = ?", parameters = 4
        ) {
            // Booleans are stored as 1 or 0, the same values the mappers compare against 1L when
            // reading.
            bindLong(1, if (isFinished) 1L else 0L)
            bindString(2, result)
            bindLong(3, progress.toLong())
            bindString(4, id)
        }
        // As with updateAttempt, every attempt query is notified after the write.
        notifyQueries(-1132862277, {
            database.attemptQueries.getAttempt +
                database.attemptQueries.getAttemptsForAuthorAndCourse +
                database.attemptQueries.getAttemptsForAuthorAndSession
        })
    }

    /**
     * INSERT OR REPLACE deletes any row that conflicts on a unique key and writes this one in
     * full, so the same method both creates and overwrites attempts.
     */
    override fun insert(attempt: DbAttempt) {
        driver.execute(
            identifier = -334791105,
            sql = """
            |INSERT OR REPLACE INTO DbAttempt(
            |    id,
            |    createdAt,
            |    authorId,
            |    courseId,
            |    sessionId,
            |    courseElementIds,
            |    progress,
            |    lastPlayedElementId,
            |    onlineGlobalTime,
            |    offlineTimelogs,
            |    result,
            |    isFinished,
            |    isUploaded,
            |    language,
            |    syncedAt
            |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """.trimMargin(), parameters = 15
        ) {
            // The column list in the statement names each column, so the bind order here need not
            // match the read positions. For example, language is bound at 14 and syncedAt at 15,
            // while the mappers read syncedAt at 13 and language at 14, counting from zero.
            bindString(1, attempt.id)
            bindLong(2, attempt.createdAt)
            bindString(3, attempt.authorId)
            bindString(4, attempt.courseId)
            bindString(5, attempt.sessionId)
            // encode is the inverse of the decode used when reading column 5. Both sides must use
            // the same adapter, or stored sets will not read back intact.
            bindString(6, database.dbAttemptAdapter.courseElementIdsAdapter.encode(attempt.courseElementIds))
            bindLong(7, attempt.progress.toLong())
            bindString(8, attempt.lastPlayedElementId)
            // A null onlineGlobalTime is stored as SQL NULL, which the mappers read back as null
            // through getLong without !!.
            bindLong(9, attempt.onlineGlobalTime)
            bindString(10, database.dbAttemptAdapter.offlineTimelogsAdapter.encode(attempt.offlineTimelogs))
            bindString(11, attempt.result)
            bindLong(12, if (attempt.isFinished) 1L else 0L)
            bindLong(13, if (attempt.isUploaded) 1L else 0L)
            // These two binds follow the statement's order, where language comes before syncedAt.
            bindString(14, attempt.language)
            bindLong(15, attempt.syncedAt)
        }
        // The write is announced only after the statement has executed, so refreshed queries read
        // the new row.
        notifyQueries(-334791105, {
            database.attemptQueries.getAttempt +
                database.attemptQueries.getAttemptsForAuthorAndCourse +
                database.attemptQueries.getAttemptsForAuthorAndSession
        })
    }
}
