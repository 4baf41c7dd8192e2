/*
 * Builds a Duration from a nullable value and unit name by matching the name against the
 * DurationUnit constants, ignoring case.
 */
package com.m360.android.core.training.mapper

import com.m360.android.core.training.core.entity.Duration
import com.m360.android.core.training.core.entity.DurationUnit
import javax.inject.Inject

/**
 * A training's duration as the server and Realm keep it, a value and a unit name ("week",
 * "hour"...), made into a Duration; either one missing, or an unknown unit, gives none.
 */
class DurationMapper @Inject constructor() {

    fun map(value: Int?, unit: String?): Duration? {
        if (value == null || unit == null) return null
        // For example, "Week" and "WEEK" both match WEEK, while "weeks" matches nothing and gives
        // null.
        val durationUnit = DurationUnit.values().firstOrNull { it.name.equals(unit, ignoreCase = true) } ?: return null
        return Duration(value, durationUnit)
    }
}
