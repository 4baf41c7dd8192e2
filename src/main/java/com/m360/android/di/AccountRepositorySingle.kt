/*
 * Koin definition that builds a CachedAccountRepository. It resolves its four collaborators from
 * the calling scope by each constructor parameter's declared type, with no qualifier or
 * parameters.
 */
package com.m360.android.di

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.data.CachedAccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountRepositorySingle : Function2<Scope, ParametersHolder, AccountRepository> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AccountRepository {
        // Each argument is looked up when invoke runs, so a missing unqualified binding for any of
        // the four types makes Koin throw here.
        return CachedAccountRepository(
            authenticationDao = scope.get(qualifier = null, parameters = null),
            api = scope.get(qualifier = null, parameters = null),
            dao = scope.get(qualifier = null, parameters = null),
            sessionService = scope.get(qualifier = null, parameters = null)
        )
    }
}
