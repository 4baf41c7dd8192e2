/*
 * Serializable body carrying first name, last name and password, keyed by property names.
 */
package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCreateAccountBody(
    val firstName: String,
    val lastName: String,
    val pw: String,
)
