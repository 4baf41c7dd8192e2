/*
 * Builds a SendValidationResultInteractor around the ValidationsRepository resolved from the
 * calling Koin scope.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.validations.validations.core.boundary.ValidationsRepository
import com.m360.mobile.validations.validations.core.interactor.SendValidationResultInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendValidationResultInteractorProvider : Function2<Scope, ParametersHolder, SendValidationResultInteractor> {
    /**
     * Each call makes a new interactor. The repository it receives is whatever instance the scope
     * hands out for ValidationsRepository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SendValidationResultInteractor = SendValidationResultInteractor(
        scope.get<ValidationsRepository>(),
    )
}
