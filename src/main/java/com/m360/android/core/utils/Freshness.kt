/*
 * Defines how old cached data may be and converts those spans for callers: to Kotlin durations, to
 * a cutoff timestamp, or into a check of a sync time. For example, DEFAULT with the clock at
 * 10,000,000 ms gives a cutoff of 6,400,000 ms, and a time synced at 7,000,000 ms is fresh enough.
 * ANY gives a large negative cutoff, so every stored time passes.
 */
package com.m360.android.core.utils

import org.joda.time.DateTime
import org.joda.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * How old cached data may be before it is fetched again.
 */
object Freshness {
    /**
     * Only data synced right now qualifies: fetch again. The few seconds let a program stored
     * from the network read back as fresh right after (ProgramRepositoryImpl.getProgram).
     */
    val NOW: Duration = Duration.standardSeconds(5)

    /**
     * Used whenever no refresh is forced (see toFreshness).
     */
    val DEFAULT: Duration = Duration.standardHours(1)

    /** Any stored data qualifies, however old. */
    val ANY: Duration = Duration.millis(Long.MAX_VALUE)
}

/** A forced refresh asks for data synced now; otherwise the default freshness is enough. */
fun Boolean.toFreshness(): Duration = if (this) Freshness.NOW else Freshness.DEFAULT

/** The same span as a Kotlin duration (Freshness.ANY becomes an infinite one). */
fun Duration.toKmpDuration(): kotlin.time.Duration = millis.milliseconds

/** The oldest sync time, in epoch milliseconds, that is still fresh enough. */
fun Duration.toSyncedAt(): Long = System.currentTimeMillis() - millis

/** True when this sync time is no older than the given freshness. */
fun DateTime.isFreshEnough(freshness: Duration): Boolean =
    System.currentTimeMillis() - millis <= freshness.millis
