/*
 * Koin definition that builds a LogoutAuthenticationDelegate from the initializer's application
 * context plus providers for the logout interactor and the account repository. Those two types
 * therefore need not be resolvable at the moment the delegate itself is created.
 */
package com.m360.android.di

import com.m360.android.login.core.interactor.LogoutInteractor
import com.m360.android.util.LogoutAuthenticationDelegate
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.network.AuthenticationDelegate
import javax.inject.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AuthenticationDelegateSingle(
    private val initializer: KoinInitializer,
) : Function2<Scope, ParametersHolder, AuthenticationDelegate> {
    /**
     * The context comes straight from the initializer rather than from the scope, so building this
     * delegate does not depend on any Context binding.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AuthenticationDelegate {
        // Dependencies are resolved from the scope only when the providers are called.
        return LogoutAuthenticationDelegate(
            context = initializer.application.applicationContext,
            logoutInteractor = Provider { scope.get<LogoutInteractor>() },
            accountRepository = Provider { scope.get<AccountRepository>() }
        )
    }
}
