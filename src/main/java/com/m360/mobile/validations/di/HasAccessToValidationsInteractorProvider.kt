/*
 * Supplies a HasAccessToValidationsInteractor with the PlatformRepository resolved from the scope,
 * the same single dependency the pending-count provider uses.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.platform.core.PlatformRepository
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HasAccessToValidationsInteractorProvider : Function2<Scope, ParametersHolder, HasAccessToValidationsInteractor> {
    /**
     * A new interactor is built on every invoke.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HasAccessToValidationsInteractor = HasAccessToValidationsInteractor(
        scope.get<PlatformRepository>(),
    )
}
