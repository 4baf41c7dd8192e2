/*
 * Certification row; syncedAt holds the sync time in milliseconds.
 */
package com.m360.mobile.database.certificate

data class DbCertification(
    val id: String,
    val name: String,
    val description: String,
    val uid: Long,
    val downloadUrl: String,
    val syncedAt: Long,
)
