/*
 * Query contract for attempt options: a lookup by id that yields either DbAttemptOptions or any
 * caller type built by a mapper from the ten columns, plus an insert that takes a whole row.
 */
package com.m360.mobile.database.attempt

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AttemptOptionsQueries : Transacter {
    fun getAttemptOptions(id: String): Query<DbAttemptOptions>

    /**
     * The mapper receives the columns in the order listed, matching DbAttemptOptions, so a mapper
     * can build another type without an intermediate row object.
     */
    fun <T : Any> getAttemptOptions(
        id: String,
        mapper: (
            id: String,
            syncedAt: Long,
            remainingAttempts: Int?,
            showCorrection: String,
            showForum: String,
            blockPrematureExit: Boolean,
            answerOpenQuestions: Boolean,
            minTime: Long,
            maxTime: Long,
            minScore: Double,
        ) -> T
    ): Query<T>

    fun insert(attemptOptions: DbAttemptOptions)
}
