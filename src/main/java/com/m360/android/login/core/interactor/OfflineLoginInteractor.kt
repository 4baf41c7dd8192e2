/*
 * Marks the user as logged in offline by storing an authentication with the given email and a null
 * token. Nothing here checks a password.
 */
package com.m360.android.login.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.Authentication

class OfflineLoginInteractor(
    private val accountRepository: AccountRepository
) {
    fun execute(email: String) {
        Authentication(mail = email, token = null).run(accountRepository::setAuthentication)
    }
}
