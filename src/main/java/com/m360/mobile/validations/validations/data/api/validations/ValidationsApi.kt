/*
 * Calls the validations endpoints through the shared HTTP client with relative paths, letting the
 * client deserialize responses into the Api types. Reads use GET on corrections, assessments and
 * their archived lists, and results are sent as PUT with a serialized body.
 */
package com.m360.mobile.validations.validations.data.api.validations

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.put
import kotlinx.serialization.Serializable

internal class ValidationsApi(private val httpClient: HttpClient) {

    suspend fun getCorrections(): List<ApiCorrection> = httpClient.get("corrections")

    suspend fun getArchivedCorrections(): List<ApiCorrection> = httpClient.get("corrections/archived")

    suspend fun getCorrection(correctionId: String): ApiCorrection = httpClient.get("corrections/$correctionId")

    suspend fun getAssessments(): List<ApiAssessment> = httpClient.get("assessments")

    suspend fun getArchivedAssessments(): List<ApiAssessment> = httpClient.get("assessments/archived")

    suspend fun getAssessment(assessmentId: String): ApiAssessment = httpClient.get("assessments/$assessmentId")

    suspend fun getSubmission(submissionExamId: String, questionId: String): ApiSubmission =
        httpClient.get("submissionExams/$submissionExamId/questions/$questionId")

    suspend fun sendCorrectionResult(correctionId: String, submissionId: String, success: Boolean) {
        // Unit as the response type means the call returns nothing; the correction id goes in the
        // path and the submission id in the body.
        httpClient.put<Unit>("corrections/$correctionId") {
            body = ApiCorrectionResult(submission = submissionId, success = success)
        }
    }

    suspend fun sendAssessmentResult(assessmentId: String, success: Boolean?, score: Int?) {
        httpClient.put<Unit>("assessments/$assessmentId") {
            body = ApiAssessmentResult(success = success, score = score)
        }
    }
}

@Serializable
internal data class ApiCorrectionResult(val submission: String, val success: Boolean)

/**
 * Both fields are nullable: a yes/no result sends a null score, and a score result sends a null
 * success.
 */
@Serializable
internal data class ApiAssessmentResult(val success: Boolean?, val score: Int?)
