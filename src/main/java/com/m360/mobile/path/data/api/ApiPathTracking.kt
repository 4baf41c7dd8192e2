/*
 * Kotlinx-serializable shapes for one learner's tracking on a path: overall status, enrollment
 * flags and progress, plus one entry per step that pairs a step reference with its own status,
 * progress and score.
 */
package com.m360.mobile.path.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiPathTracking(
    val pathId: String,
    val learnerId: String,
    val sessionId: String? = null,
    val status: Status,
    val enrolled: Boolean,
    val selfEnrolled: Boolean,
    val progress: Int,
    val steps: List<StepTracking>,
    val certification: ApiTrackingCertification? = null,
) {
    @Serializable
    data class Status(
        val type: Type,
    ) {
        /**
         * The constants are lowercase because serialization uses enum names as the encoded values.
         */
        enum class Type {
            onTime,
            late,
            completed,
        }
    }

    @Serializable
    data class StepTracking(
        val step: Step,
        val status: Status,
        val progress: Int,
        val score: Double?,
    )

    /**
     * Every id field has a default, so a payload that leaves out an id still decodes.
     */
    @Serializable
    data class Step(
        val type: ApiPath.Step.Type,
        val pathId: String = "",
        val courseId: String = "",
        val programTemplateId: String = "",
        val classroomId: String = "",
        val assessmentId: String = "",
        val optional: Boolean = false,
        val options: Options? = null,
    ) {
        @Serializable
        data class Options(
            val availability: ApiPath.Step.Options.Availability?,
            val minScore: Double?,
        )
    }
}
