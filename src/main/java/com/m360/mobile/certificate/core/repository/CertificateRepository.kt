/*
 * Declares suspending reads of certificate data, each yielding either the requested value or the
 * Throwable that stopped the read.
 */
package com.m360.mobile.certificate.core.repository

import com.m360.mobile.certificate.core.model.CertificateOutline
import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.util.Either
import kotlin.time.Duration

interface CertificateRepository {
    /**
     * freshness caps how old a cached copy may be before the implementation asks the network
     * instead.
     */
    suspend fun getCertificateOutlineForPath(pathId: String, freshness: Duration): Either<CertificateOutline, Throwable>

    suspend fun getAllCertifications(userId: String): Either<List<Certification>, Throwable>

    suspend fun getCertification(uid: Long, freshness: Duration): Either<Certification, Throwable>
}
