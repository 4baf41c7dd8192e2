/*
 * Serializable certificate outline where only image may be missing, decoding to null when absent.
 */
package com.m360.mobile.certificate.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCertificateOutline(
    val _id: String,
    val name: String,
    val description: String,
    val image: String? = null,
)
