package com.m360.mobile.account.core.entity

/**
 * Describes the single sign-on set up for a group: its id, name and optional subdomain, the
 * identity provider URL, and the protocol type.
 */
data class Sso(
    val groupId: String,
    val groupName: String,
    val type: Type,
    val groupSubdomain: String?,
    val identityProviderUrl: String,
    val mixed: Boolean,
) {
    enum class Type {
        JWT, NONE, OIDC, SAML
    }
}
