/*
 * Holds one SSO configuration decoded by kotlinx.serialization; absent optional fields take the
 * defaults shown.
 */
package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiSso(
    val groupId: String,
    val groupName: String,
    val type: Type,
    val groupSubdomain: String? = null,
    val identityProviderUrl: String = "",
    val mixed: Boolean = false
) {
    /**
     * The lowercase constant names are the serialized names used when decoding.
     */
    enum class Type {
        jwt, none, oidc, saml;
    }
}
