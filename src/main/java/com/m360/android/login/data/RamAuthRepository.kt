/*
 * Keeps the token, current email and SSO list in memory only, so each starts empty.
 */
package com.m360.android.login.data

import com.m360.android.login.core.boundary.AuthRepository
import com.m360.mobile.account.core.entity.Sso

class RamAuthRepository : AuthRepository {

    override var token: String? = null
    override var currentUserEmail: String? = null
    override var ssos: List<Sso> = emptyList()
}
