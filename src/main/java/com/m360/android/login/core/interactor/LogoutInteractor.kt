/*
 * Logs the user out by clearing the authentication held in the account repository.
 */
package com.m360.android.login.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository

class LogoutInteractor(
    private val accountRepository: AccountRepository
) {
    fun logout() {
        accountRepository.setAuthentication(null)
    }
}
