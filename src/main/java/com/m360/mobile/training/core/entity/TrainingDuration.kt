package com.m360.mobile.training.core.entity

/**
 * Class that represents the training's duration.
 *
 * @param value The amount expressed in [unit] of time this training should take.
 * @param unit The [Unit] in which [value] is expressed.
 */
data class TrainingDuration(
    val value: Float,
    val unit: Unit,
) {

    /**
     * Units are listed from the longest span to the shortest.
     */
    enum class Unit {
        MONTH,
        WEEK,
        DAY,
        HOUR,
        MINUTE,
    }
}
