/*
 * Fetches certificate data over a Ktor HttpClient, wrapping each GET so that the decoded body
 * comes back as Success and any thrown exception comes back as Failure instead of propagating.
 */
package com.m360.mobile.certificate.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class CertificateApi(private val client: HttpClient) {

    internal suspend fun getCertificateOutline(pathId: String): Either<ApiCertificateOutline, Throwable> {
        return runCatching {
            client.get<ApiCertificateOutline>("paths/$pathId/certificateOutline")
        }.fold(
            onSuccess = { Success(it) },
            onFailure = { Failure(it) }
        )
    }

    internal suspend fun getAllCertifications(userId: String): Either<List<ApiCertification>, Throwable> {
        return runCatching {
            // The client decodes the body into the requested list type, so a decoding error also
            // ends up in Failure.
            client.get<List<ApiCertification>>("/users/$userId/certifications")
        }.fold(
            onSuccess = { Success(it) },
            onFailure = { Failure(it) }
        )
    }

    /**
     * The uid is interpolated into the path, so 42 requests "/certification/42/json".
     */
    internal suspend fun getCertification(uid: Long): Either<ApiCertification, Throwable> {
        return runCatching {
            client.get<ApiCertification>("/certification/$uid/json")
        }.fold(
            onSuccess = { Success(it) },
            onFailure = { Failure(it) }
        )
    }
}
