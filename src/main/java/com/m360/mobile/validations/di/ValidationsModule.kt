/*
 * Declares the Koin dependency-injection modules for the validations feature and bundles them for
 * loading. Network APIs and repositories are registered as singletons, while presenters, UI model
 * mappers and interactors are factories built fresh on each request. Each get() inside a
 * definition is resolved at lookup time from whatever modules are loaded together, so the list
 * returned at the end is meant to be loaded as a set. Presenters that take a CoroutineScope expect
 * the caller to pass it as a parameter.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.validations.filters.ui.list.ValidationFilterListPresenter
import com.m360.mobile.validations.validations.data.api.courses.QuestionApi
import com.m360.mobile.validations.validations.data.api.validations.ValidationsApi
import com.m360.mobile.validations.validations.ui.AccessToValidationsContract
import com.m360.mobile.validations.validations.ui.ValidationsAccessPresenter
import com.m360.mobile.validations.validations.ui.assessment.AssessmentDetailPresenter
import com.m360.mobile.validations.validations.ui.assessment.AssessmentDetailUiModelMapper
import com.m360.mobile.validations.validations.ui.correction.CorrectionDetailPresenter
import com.m360.mobile.validations.validations.ui.correction.CorrectionDetailUiModelMapper
import com.m360.mobile.validations.validations.ui.list.ValidationsPresenter
import com.m360.mobile.validations.validations.ui.list.ValidationsUiModelMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module

internal val filterModule = module {
    // The explicit type binds the result as ValidationFilterListPresenter, so callers resolve it
    // by that type; the receiver scope and the caller's parameters are forwarded unchanged to the
    // definition function.
    factory<ValidationFilterListPresenter> { params -> FilterListPresenterDefinition(this, params) }
    factory { params -> MultipleSelectionFilterUiModelMapperDefinition(this, params) }
    factory { params -> MultipleSelectionFilterPresenterDefinition(this, params) }
    factory { params -> SingleSelectionFilterPresenterDefinition(this, params) }
}

internal val networkModule = module {
    // A single means one ValidationsApi instance is shared for the lifetime of the Koin container.
    single<ValidationsApi> {
        ValidationsApi(
            httpClient = get(),
        )
    }
    single<QuestionApi> {
        QuestionApi(
            apiClient = get(),
        )
    }
}

internal val validationPlatformModule = module {
    // Parameters are destructured by position, so the caller must pass the scope first and the
    // view second, as in parametersOf(scope, view); swapping them makes resolution fail on the
    // type check.
    factory<AccessToValidationsContract.Presenter> { (coroutineScope: CoroutineScope, view: AccessToValidationsContract.View) ->
        ValidationsAccessPresenter(
            uiScope = coroutineScope,
            view = view,
            accessInteractor = get(),
            pendingInteractor = get(),
        )
    }
}

internal val validationsModule = module {
    factory {
        ValidationsUiModelMapper(
            userImageFactory = get(),
            errorUiModelMapper = get(),
        )
    }
    // Needs the UI coroutine scope as its only parameter; because this is a factory, every request
    // builds a new presenter tied to the scope it was given.
    factory { (coroutineScope: CoroutineScope) ->
        ValidationsPresenter(
            uiScope = coroutineScope,
            uiModelMapper = get(),
            interactor = get(),
            filterInteractor = get(),
        )
    }
    factory {
        CorrectionDetailUiModelMapper(
            userImageFactory = get(),
            uiModelMapper = get(),
        )
    }
    factory { (coroutineScope: CoroutineScope) ->
        CorrectionDetailPresenter(
            uiScope = coroutineScope,
            uiModelMapper = get(),
            interactor = get(),
            sendInteractor = get(),
            analytics = get(),
        )
    }
    factory { (coroutineScope: CoroutineScope) ->
        AssessmentDetailPresenter(
            uiScope = coroutineScope,
            uiModelMapper = get(),
            interactor = get(),
            sendInteractor = get(),
            analytics = get(),
        )
    }
    factory {
        AssessmentDetailUiModelMapper(
            imageFactory = get(),
        )
    }
}

/**
 * createdAtStart = false keeps the singletons here lazy, so each repository provider runs on first
 * lookup rather than when Koin starts. Repositories are singles and interactors are factories;
 * each provider receives the scope and the caller's parameters.
 */
val coreModule: Module = module(createdAtStart = false) {
    single { ValidationsRepositoryProvider(this, it) }
    single { QuestionRepositoryProvider(this, it) }
    single { ValidationFilterRepositoryProvider(this, it) }
    factory { GetValidationsInteractorProvider(this, it) }
    factory { GetCorrectionInteractorProvider(this, it) }
    factory { GetAssessmentInteractorProvider(this, it) }
    factory { SendValidationResultInteractorProvider(this, it) }
    factory { GetDetailedValidationFilterInteractorProvider(this, it) }
    factory { GetAppliedValidationFilterInteractorProvider(this, it) }
    factory { HasAccessToValidationsInteractorProvider(this, it) }
    factory { GetPendingValidationCountInteractorProvider(this, it) }
    factory { SetAppliedValidationFilterInteractorProvider(this, it) }
    factory { LoadValidationFilterInteractorProvider(this, it) }
}

/**
 * Collects all five modules; load them together so the get() calls in one module can find
 * definitions declared in the others.
 */
fun getValidationCommonModules(): List<Module> = listOf(
    validationPlatformModule,
    coreModule,
    networkModule,
    validationsModule,
    filterModule
)
