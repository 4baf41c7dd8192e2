/*
 * Holds a training duration as an int value with a unit. It converts to the shared
 * TrainingDuration type, mapping each DurationUnit to the TrainingDuration.Unit of the same name.
 */
package com.m360.android.core.training.core.entity

import com.m360.mobile.training.core.entity.TrainingDuration

/** How long a training should take, in the unit its author chose. */
data class Duration(
    val value: Int,
    val unit: DurationUnit,
)

enum class DurationUnit {
    MONTH,
    WEEK,
    DAY,
    HOUR,
    MINUTE,
}

fun Duration.toTrainingDuration(): TrainingDuration = TrainingDuration(
    value.toFloat(),
    when (unit) {
        DurationUnit.MONTH -> TrainingDuration.Unit.MONTH
        DurationUnit.WEEK -> TrainingDuration.Unit.WEEK
        DurationUnit.DAY -> TrainingDuration.Unit.DAY
        DurationUnit.HOUR -> TrainingDuration.Unit.HOUR
        DurationUnit.MINUTE -> TrainingDuration.Unit.MINUTE
    },
)
