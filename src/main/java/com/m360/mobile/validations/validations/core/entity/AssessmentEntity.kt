/*
 * Assessment data with its mode and current result.
 */
package com.m360.mobile.validations.validations.core.entity

import com.m360.mobile.util.Timestamp

data class AssessmentEntity(
    val id: String,
    val mode: AssessmentMode,
    val title: String,
    val description: String?,
    val sessionId: String?,
    val programName: String?,
    val dateReached: Timestamp,
    val result: AssessmentResult,
    val authorId: String,
    val isAssessor: Boolean,
) {
    val scoreCondition: Int?
        get() = (mode as? AssessmentMode.Score)?.condition

    /**
     * Null while not assessed; a score passes when it is at least the condition, so 7 against 10
     * fails, and with no condition any score of 0 or more passes.
     */
    val isSuccessful: Boolean?
        get() = when (result) {
            AssessmentResult.NotAssessed -> null
            is AssessmentResult.Assessed.YesNo -> result.success
            is AssessmentResult.Assessed.Score -> result.score >= (scoreCondition ?: 0)
        }
}
