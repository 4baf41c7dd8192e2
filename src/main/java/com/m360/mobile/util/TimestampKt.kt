/*
 * Links Timestamp to the system clock and to Joda-Time, which reads the milliseconds in the
 * default time zone for ISO text, week starts and same-day checks.
 */
@file:JvmName("TimestampKt")

package com.m360.mobile.util

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

fun currentTimeMillis(): Long = System.currentTimeMillis()

fun Timestamp.Companion.fromIso8601String(string: String): Timestamp =
    Timestamp(DateTime(string).millis)

fun Timestamp.toIso8601String(): String = DateTime(milliseconds).toString()

/**
 * Moves to Monday of the same week, then to the start of that day in the default zone.
 */
fun Timestamp.toStartOfWeek(): Timestamp = Timestamp(
    DateTime(milliseconds)
        .withDayOfWeek(DateTimeConstants.MONDAY)
        .withTimeAtStartOfDay()
        .millis,
)

/**
 * Two instants match when their year and day-of-year agree in the default zone.
 */
fun Timestamp.isInSameDayAs(timestamp: Timestamp): Boolean {
    val time = DateTime(milliseconds)
    val otherTime = DateTime(timestamp.milliseconds)
    return time.year == otherTime.year && time.dayOfYear == otherTime.dayOfYear
}
