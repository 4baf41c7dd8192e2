/*
 * Registers the validation and validation-filter repositories and interactors into a Koin module.
 * Calling the object with a module adds three singleton repository definitions and then ten
 * factory interactor definitions. Each definition hands construction to a matching provider
 * function, passing it the resolving scope and the caller's parameters. Koin resolves these
 * definitions only when they are requested, so the order of registration here does not limit which
 * interactor may depend on which repository.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.validations.filters.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.filters.core.interactor.GetAppliedValidationFilterInteractor
import com.m360.mobile.validations.filters.core.interactor.GetDetailedValidationFilterInteractor
import com.m360.mobile.validations.filters.core.interactor.LoadValidationFilterInteractor
import com.m360.mobile.validations.filters.core.interactor.SetAppliedValidationFilterInteractor
import com.m360.mobile.validations.validations.core.boundary.QuestionRepository
import com.m360.mobile.validations.validations.core.boundary.ValidationsRepository
import com.m360.mobile.validations.validations.core.interactor.GetAssessmentInteractor
import com.m360.mobile.validations.validations.core.interactor.GetCorrectionInteractor
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor
import com.m360.mobile.validations.validations.core.interactor.GetValidationsInteractor
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor
import com.m360.mobile.validations.validations.core.interactor.SendValidationResultInteractor
import org.koin.core.module.Module

/**
 * Implementing the function type lets the object be passed wherever a module-configuring lambda is
 * expected, or be called directly as CoreModuleConfig(module).
 */
internal object CoreModuleConfig : (Module) -> Unit {
    override operator fun invoke(module: Module) {
        // With single, Koin keeps one repository per container and creates it on the first
        // request. Every consumer resolving ValidationsRepository then gets that same instance.
        // Here this is the resolving Scope and it is the ParametersHolder of that first request
        // only.
        module
            .single<ValidationsRepository> { ValidationsRepositoryProvider(this, it) }
        module
            .single<QuestionRepository> { QuestionRepositoryProvider(this, it) }
        module
            .single<ValidationFilterRepository> { ValidationFilterRepositoryProvider(this, it) }

        // With factory, Koin builds a new interactor on every resolution, so callers never share
        // an interactor instance. They do share the singleton repositories registered above.
        module
            .factory<GetValidationsInteractor> { GetValidationsInteractorProvider(this, it) }
        module
            .factory<GetCorrectionInteractor> { GetCorrectionInteractorProvider(this, it) }
        module
            .factory<GetAssessmentInteractor> { GetAssessmentInteractorProvider(this, it) }
        module
            .factory<SendValidationResultInteractor> { SendValidationResultInteractorProvider(this, it) }
        module
            .factory<GetDetailedValidationFilterInteractor> { GetDetailedValidationFilterInteractorProvider(this, it) }
        module
            .factory<GetAppliedValidationFilterInteractor> { GetAppliedValidationFilterInteractorProvider(this, it) }
        module
            .factory<HasAccessToValidationsInteractor> { HasAccessToValidationsInteractorProvider(this, it) }
        module
            .factory<GetPendingValidationCountInteractor> { GetPendingValidationCountInteractorProvider(this, it) }
        module
            .factory<SetAppliedValidationFilterInteractor> { SetAppliedValidationFilterInteractorProvider(this, it) }
        module
            .factory<LoadValidationFilterInteractor> { LoadValidationFilterInteractorProvider(this, it) }
    }
}
