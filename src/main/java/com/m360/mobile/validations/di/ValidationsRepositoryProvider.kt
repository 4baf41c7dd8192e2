/*
 * Binds the ValidationsRepository type to ApiValidationsRepository, built on the ValidationsApi
 * resolved from the Koin scope.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.validations.validations.core.boundary.ValidationsRepository
import com.m360.mobile.validations.validations.data.ApiValidationsRepository
import com.m360.mobile.validations.validations.data.api.validations.ValidationsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ValidationsRepositoryProvider : Function2<Scope, ParametersHolder, ValidationsRepository> {
    /**
     * Several interactor providers request ValidationsRepository, and each receives the result of
     * this construction through Koin.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ValidationsRepository = ApiValidationsRepository(
        scope.get<ValidationsApi>(),
    )
}
