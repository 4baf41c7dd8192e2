/*
 * Builds a ValidationFilterListPresenter for Koin from a coroutine scope supplied by the caller,
 * plus the filter-loading interactor and the filter repository resolved from the scope.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.validations.filters.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.filters.core.interactor.LoadValidationFilterInteractor
import com.m360.mobile.validations.filters.ui.list.ValidationFilterListPresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterListPresenterDefinition : (Scope, ParametersHolder) -> ValidationFilterListPresenter {

    override fun invoke(scope: Scope, holder: ParametersHolder): ValidationFilterListPresenter =
        ValidationFilterListPresenter(
            uiScope = holder.elementAt(0, CoroutineScope::class),
            loadValidationFilterInteractor = scope.get<LoadValidationFilterInteractor>(),
            validationFilterRepository = scope.get<ValidationFilterRepository>(),
        )
}
