/*
 * Defines the serializable payload shapes for corrections, assessments and submissions, and
 * converts each one into its core entity. Each toEntity extension copies fields across, renaming
 * them and filling in defaults where the payload may leave them out. Dates are not read from the
 * payload. They are derived from each record's _id through Timestamp.fromObjectId. Converting an
 * assessment also picks a mode from the scoreMode text and a result from the success and score
 * fields.
 */
package com.m360.mobile.validations.validations.data.api.validations

import com.m360.mobile.util.Timestamp
import com.m360.mobile.validations.validations.core.entity.AssessmentEntity
import com.m360.mobile.validations.validations.core.entity.AssessmentMode
import com.m360.mobile.validations.validations.core.entity.AssessmentResult
import com.m360.mobile.validations.validations.core.entity.CorrectionEntity
import com.m360.mobile.validations.validations.core.entity.SubmissionEntity
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCorrection(
    val _id: String,
    val qtype: String,
    val populatedQuestion: PopulatedQuestion,
    val programSession: String? = null,
    val oldTryFor: String? = null,
    val success: Boolean? = null,
    val course: String,
    val author: String,
    val submissionExam: String,
    val tutors: List<String> = emptyList(),
) {
    @Serializable
    data class PopulatedQuestion(val _id: String, val name: String)
}

@Serializable
internal data class ApiAssessment(
    val _id: String,
    val scoreMode: String,
    val condition: Int? = null,
    val title: String,
    val description: String? = null,
    val programSession: String? = null,
    val programName: String? = null,
    val success: Boolean? = null,
    val score: Double? = null,
    val author: String,
    val isAssessor: Boolean? = null,
)

@Serializable
internal data class ApiSubmission(
    val _id: String,
    val text: String? = null,
    val medias: List<String> = emptyList(),
)

/**
 * The session id prefers programSession and falls back to oldTryFor, so it is null only when both
 * are absent.
 */
internal fun ApiCorrection.toEntity(): CorrectionEntity {
    return CorrectionEntity(
        id = _id,
        questionType = qtype,
        questionId = populatedQuestion._id,
        sessionId = programSession ?: oldTryFor,
        isSuccess = success,
        questionTitle = populatedQuestion.name,
        courseId = course,
        answerDate = Timestamp.fromObjectId(_id),
        authorId = author,
        submissionExamId = submissionExam,
        tutors = tutors,
    )
}

internal fun ApiAssessment.toEntity(): AssessmentEntity {
    // Any scoreMode other than yesNo or scored throws IllegalStateException and aborts the whole
    // conversion. The condition is passed into Score as it is, even when null.
    return AssessmentEntity(
        id = this._id,
        mode = when (scoreMode) {
            "yesNo" -> AssessmentMode.YesNo
            "scored" -> AssessmentMode.Score(condition)
            else -> error("Unknown AssessmentMode")
        },
        title = title,
        description = description,
        sessionId = programSession,
        programName  = programName,
        dateReached = Timestamp.fromObjectId(_id),
        result = when {
            // A null success means not assessed even when a score is present, so this branch must
            // stay first.
            success == null -> AssessmentResult.NotAssessed
            // With success set and a score of 7.9, the result is Score(7), because toInt truncates
            // toward zero.
            score != null -> AssessmentResult.Assessed.Score(score.toInt())
            else -> AssessmentResult.Assessed.YesNo(success)
        },
        authorId = this.author,
        isAssessor = this.isAssessor ?: false
    )
}

internal fun ApiSubmission.toEntity() = SubmissionEntity(
    id = _id,
    text = text,
    mediaIds = medias
)
