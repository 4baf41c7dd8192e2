/*
 * Serves certificate data by asking the local DAO first and falling back to the API, turning API
 * objects into model objects with the toEntity helpers. The outline and single-certification reads
 * follow the same cache-then-network order and write successful network results back into the DAO.
 * The list of all certifications skips the cache entirely. A failed local lookup is never reported
 * to the caller; only the network outcome, success or error, is returned.
 */
package com.m360.mobile.certificate.data

import com.m360.mobile.certificate.core.model.CertificateOutline
import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.certificate.core.repository.CertificateRepository
import com.m360.mobile.certificate.data.api.CertificateApi
import com.m360.mobile.certificate.data.database.CertificateDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.network.UrlConfig
import kotlin.time.Duration

class CachedCertificateRepository(
    private val networkSource: CertificateApi,
    private val localSource: CertificateDao,
    private val urlConfig: UrlConfig
) : CertificateRepository {

    // A fresh enough cached copy is returned as is; otherwise the network result is cached on success.
    override suspend fun getCertificateOutlineForPath(
        pathId: String,
        freshness: Duration
    ): Either<CertificateOutline, Throwable> {
        when (val cached = localSource.getCertificateOutline(pathId, freshness)) {
            is Either.First -> return Success(cached.value)
            is Either.Second -> Unit
        }
        return networkSource.getCertificateOutline(pathId)
            .map { it.toEntity() }
            .onFirst { certificateOutline -> localSource.storeCertificateOutline(pathId, certificateOutline) }
    }

    /**
     * Nothing is read from or stored in the local cache here, so every call depends on the network
     * and the list is rebuilt each time.
     */
    override suspend fun getAllCertifications(userId: String): Either<List<Certification>, Throwable> =
        networkSource.getAllCertifications(userId)
            .map { certifications -> certifications.map { it.toEntity(urlConfig.apiUrl) } }

    override suspend fun getCertification(uid: Long, freshness: Duration): Either<Certification, Throwable> {
        when (val cached = localSource.getCertification(uid, freshness)) {
            is Either.First -> return Success(cached.value)
            is Either.Second -> Unit
        }
        // The cached entry keeps the downloadUrl built from the apiUrl in effect when it was
        // stored, and later cache hits return that same url.
        return networkSource.getCertification(uid)
            .map { it.toEntity(urlConfig.apiUrl) }
            .onFirst { certification -> localSource.storeCertification(certification) }
    }
}
