/*
 * Provides a GetPendingValidationCountInteractor whose only dependency is the PlatformRepository
 * from the Koin scope.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.platform.core.PlatformRepository
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPendingValidationCountInteractorProvider : Function2<Scope, ParametersHolder, GetPendingValidationCountInteractor> {
    /**
     * Builds a new interactor on each call. Whether callers share one depends on how this
     * definition is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPendingValidationCountInteractor = GetPendingValidationCountInteractor(
        scope.get<PlatformRepository>(),
    )
}
