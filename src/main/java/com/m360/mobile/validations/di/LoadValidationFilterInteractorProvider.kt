/*
 * Creates a LoadValidationFilterInteractor that pairs the validation filter repository with the
 * validations and account repositories, each resolved from the Koin scope.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.validations.filters.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.filters.core.interactor.LoadValidationFilterInteractor
import com.m360.mobile.validations.validations.core.boundary.ValidationsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadValidationFilterInteractorProvider : Function2<Scope, ParametersHolder, LoadValidationFilterInteractor> {
    /**
     * The filter and validations repositories come from ValidationFilterRepositoryProvider and
     * ValidationsRepositoryProvider when those are registered. Their lifetimes decide what state
     * this interactor shares.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadValidationFilterInteractor = LoadValidationFilterInteractor(
        scope.get<ValidationFilterRepository>(),
        scope.get<ValidationsRepository>(),
        scope.get<AccountRepository>(),
    )
}
