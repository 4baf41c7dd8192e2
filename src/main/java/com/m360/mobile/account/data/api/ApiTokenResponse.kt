/*
 * Serializable wrapper carrying one required token string.
 */
package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiTokenResponse(
    val token: String
)
