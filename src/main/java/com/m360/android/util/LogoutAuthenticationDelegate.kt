/*
 * Gives the network layer the stored auth token. When authentication fails, it logs the user out
 * and, if the app is in the foreground, opens the landing screen.
 */
package com.m360.android.util

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.m360.android.login.core.interactor.LogoutInteractor
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.network.AuthenticationDelegate
import javax.inject.Inject
import javax.inject.Provider

class LogoutAuthenticationDelegate @Inject constructor(
    private val context: Context,
    private val logoutInteractor: Provider<LogoutInteractor>,
    private val accountRepository: Provider<AccountRepository>,
) : AuthenticationDelegate {
    override val token: String?
        get() = accountRepository.get().getAuthentication()?.token

    override fun onAuthenticationFailed() {
        // Without a stored token there is no session to end, so the failure is ignored.
        token ?: return
        logoutInteractor.get().logout()

        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // STARTED or RESUMED means an activity is visible; in the background only the logout
        // happens.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            context.startActivity(
                LandingActivity.newIntent(
                    context
                )
            )
        }
    }
}
