/*
 * Models a create-account SSO error payload that holds only a url string.
 */
package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCreateAccountSsoErrorResponse(val url: String)
