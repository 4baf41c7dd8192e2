/*
 * Exposes mutable storage for the auth token, current user email and SSO list.
 */
package com.m360.android.login.core.boundary

import com.m360.mobile.account.core.entity.Sso

interface AuthRepository {
    var token: String?
    var currentUserEmail: String?
    var ssos: List<Sso>
}
