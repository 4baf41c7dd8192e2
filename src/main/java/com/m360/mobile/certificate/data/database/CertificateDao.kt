/*
 * Declares suspending reads and writes for locally stored certificate outlines, keyed by path id,
 * and certifications, keyed by uid, each returning an Either whose second type is Throwable.
 */
package com.m360.mobile.certificate.data.database

import com.m360.mobile.certificate.core.model.CertificateOutline
import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.util.Either
import kotlin.time.Duration

interface CertificateDao {
    /**
     * Every read takes a freshness Duration; how it limits results is left to the implementation.
     */
    suspend fun getCertificateOutline(pathId: String, freshness: Duration): Either<CertificateOutline, Throwable>
    suspend fun storeCertificateOutline(pathId: String, certificateOutline: CertificateOutline): Either<Unit,Throwable>

    suspend fun getCertification(uid: Long, freshness: Duration): Either<Certification, Throwable>

    suspend fun storeCertification(certification: Certification): Either<Unit,Throwable>
}
