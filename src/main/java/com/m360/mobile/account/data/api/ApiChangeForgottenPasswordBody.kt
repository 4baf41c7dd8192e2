/*
 * Serializable request body holding one password string, sent as JSON key pw.
 */
package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiChangeForgottenPasswordBody(
    val pw: String,
)
