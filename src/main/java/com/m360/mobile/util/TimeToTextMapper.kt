/*
 * Turns the gap between a timestamp and the current time into a localized phrase by picking the
 * largest whole unit that fits. Past times use the "time_ago_*" keys, while future times and bare
 * durations use the "time_*" keys. Both fall back to "time_ago_now" under one second. Units are
 * approximate (a month is 30 days, a year 365), and remainders are dropped.
 */
package com.m360.mobile.util

import com.m360.mobile.util.ui.Strings
import kotlin.time.Duration

class TimeToTextMapper {

    /**
     * A future `then` gives a negative duration, so every branch fails and the result is
     * "time_ago_now".
     */
    fun getRelativeTimeText(then: Timestamp): String {
        val now = Timestamp.now()
        val duration = now - then

        // Branches run from the largest unit down, so the first match wins; for example, 45 days
        // passes the month check and gives 45 / 30 = 1 month.
        return when {
            duration.inWholeDays >= DAYS_PER_YEAR ->
                Strings.get("time_ago_years", (duration.inWholeDays / DAYS_PER_YEAR).toInt())
            duration.inWholeDays >= DAYS_PER_MONTH ->
                Strings.get("time_ago_months", (duration.inWholeDays / DAYS_PER_MONTH).toInt())
            duration.inWholeDays >= DAYS_PER_WEEK ->
                Strings.get("time_ago_weeks", (duration.inWholeDays / DAYS_PER_WEEK).toInt())
            duration.inWholeDays >= 1 ->
                Strings.get("time_ago_days", duration.inWholeDays.toInt())
            duration.inWholeHours >= 1 ->
                Strings.get("time_ago_hours", duration.inWholeHours.toInt())
            duration.inWholeMinutes >= 1 ->
                Strings.get("time_ago_minutes", duration.inWholeMinutes.toInt())
            duration.inWholeSeconds >= 1 ->
                Strings.get("time_ago_seconds", duration.inWholeSeconds.toInt())
            else -> Strings.get("time_ago_now")
        }
    }

    fun getFutureRelativeTimeText(then: Timestamp): String {
        val duration = then - Timestamp.now()
        return getTimeText(duration)
    }

    /**
     * Negative durations fall through to "time_ago_now", so a past `then` passed via
     * getFutureRelativeTimeText reads as now.
     */
    fun getTimeText(duration: Duration): String {
        return when {
            duration.inWholeDays >= DAYS_PER_YEAR ->
                Strings.get("time_years", (duration.inWholeDays / DAYS_PER_YEAR).toInt())
            duration.inWholeDays >= DAYS_PER_MONTH ->
                Strings.get("time_months", (duration.inWholeDays / DAYS_PER_MONTH).toInt())
            duration.inWholeDays >= DAYS_PER_WEEK ->
                Strings.get("time_weeks", (duration.inWholeDays / DAYS_PER_WEEK).toInt())
            duration.inWholeDays >= 1 ->
                Strings.get("time_days", duration.inWholeDays.toInt())
            duration.inWholeHours >= 1 ->
                Strings.get("time_hours", duration.inWholeHours.toInt())
            duration.inWholeMinutes >= 1 ->
                Strings.get("time_minutes", duration.inWholeMinutes.toInt())
            duration.inWholeSeconds >= 1 ->
                Strings.get("time_seconds", duration.inWholeSeconds.toInt())
            else -> Strings.get("time_ago_now")
        }
    }

    /**
     * Fixed approximations, so 364 days shows as 12 months rather than a year.
     */
    companion object {
        const val DAYS_PER_YEAR = 365L
        const val DAYS_PER_MONTH = 30L
        const val DAYS_PER_WEEK = 7L
    }
}
