/*
 * Serializable pair of a string _id and a Long uid, both required.
 */
package com.m360.mobile.path.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiTrackingCertification(
    val _id: String,
    val uid: Long,
)
