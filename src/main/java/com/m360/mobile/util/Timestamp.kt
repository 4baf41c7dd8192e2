/*
 * Wraps an epoch-millisecond count as a comparable value with arithmetic against Duration.
 * Subtracting two timestamps yields a Duration, and ordering and equality depend on the
 * millisecond count alone.
 */
package com.m360.mobile.util

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A point in time, held with millisecond precision.
 */
data class Timestamp(val milliseconds: Long) : Comparable<Timestamp> {

    /**
     * Durations are truncated to whole milliseconds before being applied.
     */
    operator fun minus(duration: Duration): Timestamp = Timestamp(milliseconds - duration.inWholeMilliseconds)
    operator fun plus(duration: Duration): Timestamp = Timestamp(milliseconds + duration.inWholeMilliseconds)
    operator fun minus(timestamp: Timestamp): Duration =
        (milliseconds - timestamp.milliseconds).toDuration(DurationUnit.MILLISECONDS)

    /**
     * True when freshness is infinite, or when this instant is later than now minus freshness; for
     * example, with 5 minutes of freshness, a 3-minute-old timestamp passes.
     */
    fun isFreshEnough(freshness: Duration): Boolean =
        freshness.isInfinite() || milliseconds > currentTimeMillis() - freshness.toDouble(DurationUnit.MILLISECONDS)

    companion object {
        fun now(): Timestamp = Timestamp(currentTimeMillis())

        // Reads the first 8 characters as hexadecimal seconds; a shorter or non-hex id throws.
        fun fromObjectId(objectId: String): Timestamp {
            val seconds = objectId.substring(0, 8).toLong(16)
            return Timestamp(seconds * 1000)
        }
    }

    override fun compareTo(other: Timestamp): Int {
        return milliseconds.compareTo(other.milliseconds)
    }
}
