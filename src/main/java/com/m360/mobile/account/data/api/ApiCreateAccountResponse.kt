/*
 * Carries the token string deserialized from a create-account API response.
 */
package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiCreateAccountResponse(val token: String)
