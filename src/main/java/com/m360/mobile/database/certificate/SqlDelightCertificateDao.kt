/*
 * Caches certificate outlines and certifications in SQLDelight and reads them back only while
 * still fresh. Each read runs a single-row query, checks it with isFreshEnough against the
 * caller's Duration, and maps it to the domain model. Each write flattens the model into a Db row.
 * All four methods report results as Either, turning any thrown error into a Failure instead of
 * letting it propagate.
 */
package com.m360.mobile.database.certificate

import com.m360.mobile.certificate.core.model.CertificateOutline
import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.certificate.data.database.CertificateDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import com.m360.mobile.util.toId

import java.util.NoSuchElementException
import kotlin.time.Duration

internal class SqlDelightCertificateDao(database: M360Database) : CertificateDao {
    private val outlineQueries = database.certificateOutlineQueries
    private val certificationQueries = database.certificationQueries

    /**
     * executeAsOne throws unless exactly one row matches the path, and a row rejected by
     * isFreshEnough is turned into a NoSuchElementException, so a missing entry and a stale entry
     * both end as Failure.
     */
    override suspend fun getCertificateOutline(pathId: String, freshness: Duration): Either<CertificateOutline, Throwable> = try {
        val result = outlineQueries
            .get(pathId)
            .executeAsOne()
            .takeIf { it.syncedAt.isFreshEnough(freshness) }
            ?.let(DbCertificateOutline::toModel)
            ?: throw NoSuchElementException()
        Success(result)
    } catch (t: Throwable) {
        Failure(t)
    }

    /**
     * Ids are stored as their raw string and syncedAt as the Timestamp's milliseconds; the read
     * path rebuilds them with toId and Timestamp.
     */
    override suspend fun storeCertificateOutline(pathId: String, certificateOutline: CertificateOutline): Either<Unit, Throwable> = try {
        outlineQueries.insert(
            DbCertificateOutline(
                pathId = pathId,
                id = certificateOutline.id.raw,
                name = certificateOutline.name,
                description = certificateOutline.description,
                image = certificateOutline.image,
                syncedAt = certificateOutline.syncedAt.milliseconds,
            ),
        )
        Success(Unit)
    } catch (t: Throwable) {
        Failure(t)
    }

    /**
     * Same lookup as the outline read, keyed by the numeric uid instead of the path.
     */
    override suspend fun getCertification(uid: Long, freshness: Duration): Either<Certification, Throwable> = try {
        val result = certificationQueries
            .get(uid)
            .executeAsOne()
            .takeIf { it.syncedAt.isFreshEnough(freshness) }
            ?.let(DbCertification::toModel)
            ?: throw NoSuchElementException()
        Success(result)
    } catch (t: Throwable) {
        Failure(t)
    }

    override suspend fun storeCertification(certification: Certification): Either<Unit, Throwable> = try {
        certificationQueries.insert(
            DbCertification(
                id = certification.id.raw,
                name = certification.name,
                description = certification.description,
                uid = certification.uid,
                downloadUrl = certification.downloadUrl,
                syncedAt = certification.syncedAt.milliseconds,
            ),
        )
        Success(Unit)
    } catch (t: Throwable) {
        Failure(t)
    }
}

/**
 * pathId is not carried into the model; it only keys the row.
 */
private fun DbCertificateOutline.toModel() = CertificateOutline(
    id = id.toId(),
    name = name,
    description = description,
    image = image,
    syncedAt = Timestamp(syncedAt),
)

private fun DbCertification.toModel() = Certification(
    id = id.toId(),
    name = name,
    description = description,
    uid = uid,
    downloadUrl = downloadUrl,
    syncedAt = Timestamp(syncedAt),
)
