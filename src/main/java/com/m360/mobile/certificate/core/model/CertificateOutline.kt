/*
 * Holds the outline of a certificate tied to a learning path, with the time it was synced.
 */
package com.m360.mobile.certificate.core.model

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

data class CertificateOutline(
    val id: Id<CertificateOutline>,
    val name: String,
    val description: String,
    val image: String?,
    val syncedAt: Timestamp
)
