/*
 * Converts API response objects into core model objects by turning the raw _id into a typed id and
 * stamping syncedAt with the moment of conversion, so a network result counts as freshly synced
 * when it is cached.
 */
@file:JvmName("CachedCertificateRepositoryKt")

package com.m360.mobile.certificate.data

import com.m360.mobile.certificate.core.model.CertificateOutline
import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.certificate.data.api.ApiCertificateOutline
import com.m360.mobile.certificate.data.api.ApiCertification
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId

internal fun ApiCertificateOutline.toEntity(): CertificateOutline = CertificateOutline(
    id = _id.toId(),
    name = name,
    description = description,
    image = image,
    syncedAt = Timestamp.now()
)

/**
 * downloadUrl is built from apiUrl and uid, so uid 42 gives a url ending in
 * /certification/42/file.pdf.
 */
internal fun ApiCertification.toEntity(apiUrl: String): Certification = Certification(
    id = _id.toId(),
    name = name,
    description = description,
    uid = uid,
    downloadUrl = "$apiUrl/certification/$uid/file.pdf",
    syncedAt = Timestamp.now()
)
