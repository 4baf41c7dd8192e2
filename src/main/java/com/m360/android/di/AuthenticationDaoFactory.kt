/*
 * Koin definition that backs the AuthenticationDao interface with PrefsAuthenticationDao, built
 * over the Context resolved from the calling scope.
 */
package com.m360.android.di

import com.m360.android.core.account.data.prefs.PrefsAuthenticationDao
import com.m360.mobile.account.data.AuthenticationDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthenticationDaoFactory : Function2<Scope, ParametersHolder, AuthenticationDao> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AuthenticationDao {
        // Context is looked up by type without a qualifier, so an unqualified Context binding must
        // be reachable from this scope.
        return PrefsAuthenticationDao(
            context = scope.get(qualifier = null, parameters = null)
        )
    }
}
