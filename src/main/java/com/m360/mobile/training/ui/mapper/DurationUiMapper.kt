/*
 * Turns an optional training duration into a localized display string, or null when there is none.
 * The number is formatted first and then inserted into a template chosen by the unit.
 */
package com.m360.mobile.training.ui.mapper

import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.ui.Strings

internal class DurationUiMapper {

    fun mapDuration(duration: TrainingDuration?): String? {
        return when (duration) {
            is TrainingDuration -> {
                // A trailing zero decimal is dropped for both dot and comma separators, so "2.0"
                // becomes "2" while "2.5" is kept.
                val timeValue = Strings.format("duration_formatted_value", duration.value)
                    .removeSuffix(".0")
                    .removeSuffix(",0")

                // The when has no else branch, so adding a unit without a template here fails
                // compilation.
                val timeFormattedRes = when (duration.unit) {
                    TrainingDuration.Unit.MONTH -> "duration_formatted_month"
                    TrainingDuration.Unit.WEEK -> "duration_formatted_week"
                    TrainingDuration.Unit.DAY -> "duration_formatted_day"
                    TrainingDuration.Unit.HOUR -> "duration_formatted_hour"
                    TrainingDuration.Unit.MINUTE -> "duration_formatted_minute"
                }
                Strings.format(timeFormattedRes, timeValue)
            }
            else -> null
        }
    }

}
