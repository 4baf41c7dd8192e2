/*
 * Implements the validations repository on top of the HTTP API, turning each API model into its
 * entity with toEntity. Every call is wrapped in outcomeCatching, so an exception from the request
 * or the mapping comes back as the error side of the Either, and callers decide whether to throw
 * it again.
 */
package com.m360.mobile.validations.validations.data

import com.m360.mobile.util.Either
import com.m360.mobile.util.outcomeCatching
import com.m360.mobile.validations.validations.core.boundary.ValidationsRepository
import com.m360.mobile.validations.validations.core.entity.AssessmentEntity
import com.m360.mobile.validations.validations.core.entity.CorrectionEntity
import com.m360.mobile.validations.validations.core.entity.SubmissionEntity
import com.m360.mobile.validations.validations.data.api.validations.ValidationsApi
import com.m360.mobile.validations.validations.data.api.validations.toEntity

internal class ApiValidationsRepository(private val validationsApi: ValidationsApi) : ValidationsRepository {

    /**
     * Lists are mapped item by item inside the wrapper, so one item that fails to map fails the
     * whole list.
     */
    override suspend fun getCorrections(): Either<List<CorrectionEntity>, Throwable> =
        outcomeCatching { validationsApi.getCorrections().map { it.toEntity() } }

    override suspend fun getArchivedCorrections(): Either<List<CorrectionEntity>, Throwable> =
        outcomeCatching { validationsApi.getArchivedCorrections().map { it.toEntity() } }

    override suspend fun getAssessments(): Either<List<AssessmentEntity>, Throwable> =
        outcomeCatching { validationsApi.getAssessments().map { it.toEntity() } }

    override suspend fun getArchivedAssessments(): Either<List<AssessmentEntity>, Throwable> =
        outcomeCatching { validationsApi.getArchivedAssessments().map { it.toEntity() } }

    override suspend fun getCorrection(correctionId: String): Either<CorrectionEntity, Throwable> =
        outcomeCatching { validationsApi.getCorrection(correctionId).toEntity() }

    override suspend fun getAssessment(assessmentId: String): Either<AssessmentEntity, Throwable> =
        outcomeCatching { validationsApi.getAssessment(assessmentId).toEntity() }

    /**
     * A submission is addressed by the exam submission id together with the question id.
     */
    override suspend fun getSubmission(submissionExamId: String, questionId: String): Either<SubmissionEntity, Throwable> =
        outcomeCatching { validationsApi.getSubmission(submissionExamId, questionId).toEntity() }

    /**
     * Results return no value, so success is only the absence of an error.
     */
    override suspend fun sendCorrectionResult(
        correctionId: String,
        submissionId: String,
        isSuccess: Boolean,
    ): Either<Unit, Throwable> =
        outcomeCatching { validationsApi.sendCorrectionResult(correctionId, submissionId, isSuccess) }

    /**
     * Passes isSuccess and score straight through; the caller decides which one is null.
     */
    override suspend fun sendAssessmentResult(
        assessmentId: String,
        isSuccess: Boolean?,
        score: Int?,
    ): Either<Unit, Throwable> =
        outcomeCatching { validationsApi.sendAssessmentResult(assessmentId, isSuccess, score) }
}
