/*
 * Reads attempt options for a context, subject to a freshness Duration, and stores options
 * together with the context they belong to, so reads and writes are paired by that context.
 */
package com.m360.mobile.attempt.data.database

import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.util.Either
import kotlin.time.Duration

interface AttemptOptionsDao {
    suspend fun getAttemptOptions(attemptContext: AttemptContext, freshness: Duration): Either<AttemptOptions, Throwable>

    suspend fun storeAttemptOptions(attemptOptions: AttemptOptions, attemptContext: AttemptContext): Either<Unit, Throwable>
}
