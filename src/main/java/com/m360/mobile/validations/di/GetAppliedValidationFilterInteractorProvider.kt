/*
 * Builds a GetAppliedValidationFilterInteractor for Koin, giving it the ValidationFilterRepository
 * found in the scope passed to invoke.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.validations.filters.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.filters.core.interactor.GetAppliedValidationFilterInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAppliedValidationFilterInteractorProvider : Function2<Scope, ParametersHolder, GetAppliedValidationFilterInteractor> {
    /**
     * Koin throws if no ValidationFilterRepository is registered in this scope, so that definition
     * must be loaded first.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAppliedValidationFilterInteractor = GetAppliedValidationFilterInteractor(
        scope.get<ValidationFilterRepository>(),
    )
}
