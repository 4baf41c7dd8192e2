/*
 * Provides a SetAppliedValidationFilterInteractor backed by the ValidationFilterRepository from
 * the Koin scope.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.validations.filters.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.filters.core.interactor.SetAppliedValidationFilterInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetAppliedValidationFilterInteractorProvider : Function2<Scope, ParametersHolder, SetAppliedValidationFilterInteractor> {
    /**
     * A filter set through this interactor is visible to GetAppliedValidationFilterInteractor only
     * when both resolve the same repository instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SetAppliedValidationFilterInteractor = SetAppliedValidationFilterInteractor(
        scope.get<ValidationFilterRepository>(),
    )
}
