/*
 * Source of active and archived corrections and assessments and of single submissions, and the
 * place where correction and assessment results are sent. Each call returns an Either holding the
 * value first and the error second, instead of throwing.
 */
package com.m360.mobile.validations.validations.core.boundary

import com.m360.mobile.util.Either
import com.m360.mobile.validations.validations.core.entity.AssessmentEntity
import com.m360.mobile.validations.validations.core.entity.CorrectionEntity
import com.m360.mobile.validations.validations.core.entity.SubmissionEntity

interface ValidationsRepository {
    suspend fun getCorrections(): Either<List<CorrectionEntity>, Throwable>
    suspend fun getArchivedCorrections(): Either<List<CorrectionEntity>, Throwable>
    suspend fun getAssessments(): Either<List<AssessmentEntity>, Throwable>
    suspend fun getArchivedAssessments(): Either<List<AssessmentEntity>, Throwable>
    suspend fun getCorrection(correctionId: String): Either<CorrectionEntity, Throwable>
    suspend fun getAssessment(assessmentId: String): Either<AssessmentEntity, Throwable>
    suspend fun getSubmission(submissionExamId: String, questionId: String): Either<SubmissionEntity, Throwable>
    suspend fun sendCorrectionResult(correctionId: String, submissionId: String, isSuccess: Boolean): Either<Unit, Throwable>
    /**
     * An assessment result carries either a yes/no outcome or a score, and the other argument is
     * passed as null.
     */
    suspend fun sendAssessmentResult(assessmentId: String, isSuccess: Boolean?, score: Int?): Either<Unit, Throwable>
}
