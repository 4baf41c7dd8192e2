/*
 * Query contract for attempts. Reads go by id, by author and course, or by author and session,
 * each returning either DbAttempt rows or a caller type built by a mapper from the fifteen
 * columns. Writes insert a whole row, update playback position and progress, or close an attempt
 * with its final result. Returned Query objects run only when executed, for example with
 * executeAsList.
 */
package com.m360.mobile.database.attempt

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AttemptQueries : Transacter {
    /**
     * Records the finished flag, result and progress in one call; id comes last, so swapping
     * positional arguments of the same type would update the wrong attempt.
     */
    fun closeAttempt(isFinished: Boolean, result: String?, progress: Int, id: String)

    fun getAttempt(id: String): Query<DbAttempt>

    /**
     * The mapper gets the columns in DbAttempt's declaration order, with courseElementIds and
     * offlineTimelogs already converted to Set and List.
     */
    fun <T : Any> getAttempt(
        id: String,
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
            language: String?,
        ) -> T
    ): Query<T>

    fun getAttemptsForAuthorAndCourse(authorId: String, courseId: String): Query<DbAttempt>

    fun <T : Any> getAttemptsForAuthorAndCourse(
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
            language: String?,
        ) -> T
    ): Query<T>

    /**
     * sessionId is nullable here, so callers may pass null for attempts that have no session.
     */
    fun getAttemptsForAuthorAndSession(authorId: String, sessionId: String?): Query<DbAttempt>

    fun <T : Any> getAttemptsForAuthorAndSession(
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
            language: String?,
        ) -> T
    ): Query<T>

    fun insert(attempt: DbAttempt)

    /**
     * Updates only the last played element and progress; the other columns keep their stored
     * values.
     */
    fun updateAttempt(lastPlayedElementId: String?, progress: Int, id: String)
}
