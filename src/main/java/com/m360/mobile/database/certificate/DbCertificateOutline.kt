/*
 * Outline row cached per path id; syncedAt holds milliseconds.
 */
package com.m360.mobile.database.certificate

data class DbCertificateOutline(
    val pathId: String,
    val id: String,
    val name: String,
    val description: String,
    val image: String?,
    val syncedAt: Long,
)
