/*
 * Builds a SingleSelectionFilterPresenter for Koin from a coroutine scope supplied by the caller
 * and the singleton ValidationFilterRepository. Unlike the other filter presenters, it uses the
 * repository directly instead of going through interactors.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.validations.filters.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.filters.ui.detail.SingleSelectionFilterPresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleSelectionFilterPresenterDefinition : (Scope, ParametersHolder) -> SingleSelectionFilterPresenter {

    override fun invoke(scope: Scope, holder: ParametersHolder): SingleSelectionFilterPresenter =
        SingleSelectionFilterPresenter(
            uiScope = holder.elementAt(0, CoroutineScope::class),
            repository = scope.get<ValidationFilterRepository>(),
        )
}
