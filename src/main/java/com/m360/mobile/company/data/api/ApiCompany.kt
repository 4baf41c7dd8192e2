/*
 * Holds a company as decoded from the server's JSON; defaults let records without salesType, sso
 * or catalog still decode.
 */
package com.m360.mobile.company.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCompany(
    val _id: String,
    val name: String,
    val salesType: String? = null,
    val sso: Sso? = null,
    val catalog: Boolean = false,
) {
    @Serializable
    data class Sso(
        val forceSSO: Boolean = false
    )
}
