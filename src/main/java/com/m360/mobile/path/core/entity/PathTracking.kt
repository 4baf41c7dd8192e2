/*
 * Holds one learner's tracking snapshot for a path: overall status and progress, plus one
 * StepTracking per step that pairs the step's settings with its own status, score and
 * accessibility. Step lookups search stepTrackings in list order.
 */
package com.m360.mobile.path.core.entity

import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.util.Timestamp

data class PathTracking(
    val pathId: String,
    val sessionId: String?,
    val learnerId: String,
    val status: Status,
    val isEnrolled: Boolean,
    val isSelfEnrolled: Boolean,
    val progress: Int,
    val stepTrackings: List<StepTracking>,
    val certificationUid: Long?,
    val syncedAt: Timestamp,
) {

    enum class Status {
        OnTime,
        Completed,
        Late,
    }

    data class StepTracking(
        val step: Step,
        val status: Status,
        val progress: Int,
        val score: Double?,
        val accessibility: Accessibility,
    ) {
        /**
         * Both flags are computed at construction from status and accessibility, so copy()
         * recomputes them from the new values.
         */
        val isCompleted: Boolean = status == Status.Completed
        val isAccessible: Boolean = accessibility == Accessibility.Accessible
    }

    data class Step(
        val type: Path.Step.Type,
        val id: String,
        val sessionId: String?,
        val isOptional: Boolean,
        val minScore: Double,
        val remainingAttempts: Int?,
    )

    sealed class Accessibility(val name: String) {
        object Accessible : Accessibility("Accessible")
        object NotEnrolled : Accessibility("NotEnrolled")
        /**
         * Only this case carries data, so check it by type rather than by identity.
         */
        data class NotAvailable(val availabilityDate: Timestamp) : Accessibility("NotAvailable")
        object NoSession : Accessibility("NoSession")
        object Linearity : Accessibility("Linearity")
        object Unknown : Accessibility("Unknown")
    }

    val isCompleted: Boolean = status == Status.Completed

    /**
     * Returns null when the list is empty or every step is completed or inaccessible.
     */
    fun getFirstAvailableStep(): Step? =
        stepTrackings.find { it.isAccessible && !it.isCompleted }?.step

    fun getStepTracking(step: Path.Step): StepTracking =
        getStepTracking(step.type, step.id)

    /**
     * Both id and type must match; first() throws NoSuchElementException when no step matches.
     */
    fun getStepTracking(stepType: Path.Step.Type, stepId: String): StepTracking =
        stepTrackings.first { it.step.id == stepId && it.step.type == stepType }

    /**
     * A learner who is not enrolled gets null, not zero progress.
     */
    fun getTrainingProgress(): Progress? = if (isEnrolled) Progress.Running(progress) else null
}
