/*
 * Builds a MultipleSelectionFilterPresenter for Koin. It takes its UI coroutine scope from the
 * caller's parameters. It also resolves the UI model mapper and the three interactors that fetch
 * the detailed filter, read the applied selection and store a new selection.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.validations.filters.core.interactor.GetAppliedValidationFilterInteractor
import com.m360.mobile.validations.filters.core.interactor.GetDetailedValidationFilterInteractor
import com.m360.mobile.validations.filters.core.interactor.SetAppliedValidationFilterInteractor
import com.m360.mobile.validations.filters.ui.detail.MultipleSelectionFilterPresenter
import com.m360.mobile.validations.filters.ui.detail.MultipleSelectionFilterUiModelMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MultipleSelectionFilterPresenterDefinition : (Scope, ParametersHolder) -> MultipleSelectionFilterPresenter {

    override fun invoke(scope: Scope, holder: ParametersHolder): MultipleSelectionFilterPresenter =
        MultipleSelectionFilterPresenter(
            uiScope = holder.elementAt(0, CoroutineScope::class),
            uiModelMapper = scope.get<MultipleSelectionFilterUiModelMapper>(),
            getDetailedValidationFilterInteractor = scope.get<GetDetailedValidationFilterInteractor>(),
            getAppliedValidationFilterInteractor = scope.get<GetAppliedValidationFilterInteractor>(),
            setAppliedValidationFilterInteractor = scope.get<SetAppliedValidationFilterInteractor>(),
        )
}
