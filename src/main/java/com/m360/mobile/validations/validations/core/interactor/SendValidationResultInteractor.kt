/*
 * Sends one correction or assessment result and tells only whether it worked. Each request subtype
 * maps to one repository call: corrections send the submission id and success, yes/no assessments
 * send success with a null score, and scored assessments send a score with a null success. Errors
 * are reported here because Failure carries none.
 */
package com.m360.mobile.validations.validations.core.interactor

import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.validations.validations.core.boundary.ValidationsRepository

class SendValidationResultInteractor(private val validationsRepository: ValidationsRepository) {

    suspend fun execute(request: Request): Response {
        val result = when (request) {
            is Request.CorrectionResult -> validationsRepository.sendCorrectionResult(
                request.correctionId,
                request.submissionId,
                request.isSuccess,
            )
            is Request.AssessmentResult.YesNo -> validationsRepository.sendAssessmentResult(
                request.assessmentId,
                isSuccess = request.isSuccess,
                score = null,
            )
            is Request.AssessmentResult.Score -> validationsRepository.sendAssessmentResult(
                request.assessmentId,
                isSuccess = null,
                score = request.score,
            )
        }
        // fold picks the branch by which side of the Either is set: the value side gives Success,
        // and the error side reports and gives Failure.
        return result.fold(
            onFirst = { Response.Success },
            onSecond = {
                it.toM360Error().report()
                Response.Failure
            },
        )
    }

    sealed class Request {
        data class CorrectionResult(
            val correctionId: String,
            val submissionId: String,
            val isSuccess: Boolean,
        ) : Request()

        /**
         * Holds the assessment id shared by both result kinds.
         */
        sealed class AssessmentResult : Request() {
            abstract val assessmentId: String

            data class YesNo(override val assessmentId: String, val isSuccess: Boolean) : AssessmentResult()
            data class Score(override val assessmentId: String, val score: Int) : AssessmentResult()
        }
    }

    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }
}
