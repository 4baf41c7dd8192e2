/*
 * Serializable login request body: credentials plus a mobile flag.
 */
package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiAuthenticationBody(
    val login: String,
    val password: String,
    val mobile: Boolean
)
