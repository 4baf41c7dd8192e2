/*
 * Turns a raw duration value and unit name from the API into a TrainingDuration, or gives null.
 */
package com.m360.mobile.training.data.api

import com.m360.mobile.training.core.entity.TrainingDuration

/**
 * A program's announced duration as the API gives it: a value and a unit name ("month", "week",
 * "day", "hour" or "minute"). Either missing, or an unknown unit, gives no duration.
 */
fun mapProgramDuration(value: Float?, unit: String?): TrainingDuration? {
    if (value == null || unit == null) return null
    // Unit names match in any case and in singular or plural. For example, (3f, "Weeks") gives
    // TrainingDuration(3.0, WEEK), while "years" returns null from inside the when.
    val durationUnit = when (unit.lowercase()) {
        "month", "months" -> TrainingDuration.Unit.MONTH
        "week", "weeks" -> TrainingDuration.Unit.WEEK
        "day", "days" -> TrainingDuration.Unit.DAY
        "hour", "hours" -> TrainingDuration.Unit.HOUR
        "minute", "minutes" -> TrainingDuration.Unit.MINUTE
        else -> return null
    }
    return TrainingDuration(value, durationUnit)
}
