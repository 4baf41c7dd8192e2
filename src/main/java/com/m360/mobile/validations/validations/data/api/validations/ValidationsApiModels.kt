package com.m360.mobile.validations.validations.data.api.validations

import com.m360.mobile.util.Timestamp
import com.m360.mobile.validations.validations.core.entity.AssessmentEntity
import com.m360.mobile.validations.validations.core.entity.AssessmentMode
import com.m360.mobile.validations.validations.core.entity.AssessmentResult
import com.m360.mobile.validations.validations.core.entity.CorrectionEntity
import com.m360.mobile.validations.validations.core.entity.SubmissionEntity

internal fun ApiCorrection.toEntity(): CorrectionEntity {
    // The program session falls back to oldTryFor when programSession is null.
    return CorrectionEntity(
        correctionId = _id,
        qtype = qtype,
        questionId = populatedQuestion._id,
        programSessionId = programSession ?: oldTryFor,
        succeeded = success,
        questionTitle = populatedQuestion.name,
        courseId = course,
        createdAt = Timestamp.fromObjectId(_id),
        author = author,
        isValidator = self,
        validationResponse = tutors,
    )
}

internal fun ApiAssessment.toEntity(): AssessmentEntity {
    // Any scoreMode other than "yesNo" or "scored" throws, so one unknown mode fails the whole
    // mapping.
    return AssessmentEntity(
        assessmentId = this._id,
        mode = when (scoreMode) {
            "yesNo" -> AssessmentMode.YesNo
            "scored" -> AssessmentMode.Score(condition)
            else -> error("Unknown AssessmentMode")
        },
        title = title,
        description = description,
        programSessionId = programSession,
        programName  = programName,
        createdAt = Timestamp.fromObjectId(_id),
        result = when {
            // A null success means not assessed, even when a score is present.
            success == null -> AssessmentResult.NotAssessed
            // A present score wins over success; toInt() drops any fraction, so 7.9 becomes 7.
            score != null -> AssessmentResult.Assessed.Score(score.toInt())
            else -> AssessmentResult.Assessed.YesNo(success)
        },
        author = this.author,
        isValidator = this.isAssessor ?: false
    )
}

/**
 * Medias are passed through unchanged as the submission's elements.
 */
internal fun ApiSubmission.toEntity() = SubmissionEntity(
    submissionId = _id,
    text = text,
    elements = medias
)
