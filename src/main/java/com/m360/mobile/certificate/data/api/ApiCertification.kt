/*
 * Serializable certification record with all four fields required, so decoding fails if any is
 * missing.
 */
package com.m360.mobile.certificate.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCertification(
    val _id: String,
    val name: String,
    val description: String,
    val uid: Long,
)
