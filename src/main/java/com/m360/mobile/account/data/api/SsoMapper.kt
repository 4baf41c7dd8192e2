/*
 * Converts a decoded ApiSso into the core Sso entity, copying fields positionally.
 */
package com.m360.mobile.account.data.api

import com.m360.mobile.account.core.entity.Sso

internal fun ApiSso.toSso(): Sso = Sso(groupId, groupName, type.toSsoType(), groupSubdomain, identityProviderUrl, mixed)

/**
 * This when is exhaustive, so a new ApiSso.Type constant won't compile until mapped here.
 */
internal fun ApiSso.Type.toSsoType(): Sso.Type = when (this) {
    ApiSso.Type.jwt -> Sso.Type.JWT
    ApiSso.Type.none -> Sso.Type.NONE
    ApiSso.Type.oidc -> Sso.Type.OIDC
    ApiSso.Type.saml -> Sso.Type.SAML
}
