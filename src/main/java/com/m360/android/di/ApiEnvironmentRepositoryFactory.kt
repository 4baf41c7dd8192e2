/*
 * Koin definition that backs the ApiEnvironmentRepository interface with
 * SharedPreferencesApiEnvironmentRepository, built over the Context that the calling scope
 * resolves.
 */
package com.m360.android.di

import com.m360.android.util.apienvironment.ApiEnvironmentRepository
import com.m360.android.util.apienvironment.SharedPreferencesApiEnvironmentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiEnvironmentRepositoryFactory : Function2<Scope, ParametersHolder, ApiEnvironmentRepository> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ApiEnvironmentRepository {
        // Context is resolved by type with no qualifier, so resolution fails unless an unqualified
        // Context binding is reachable from this scope.
        return SharedPreferencesApiEnvironmentRepository(
            context = scope.get(qualifier = null, parameters = null)
        )
    }
}
