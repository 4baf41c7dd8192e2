package com.m360.mobile.validations.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Repositories are singletons so every interactor shares one instance; interactors are factories,
 * so each injection builds a fresh one. createdAtStart = false defers every build to first lookup.
 */
val coreModule: Module = module(createdAtStart = false) {
    single { ValidationsRepositoryProvider(this, it) }
    single { QuestionRepositoryProvider(this, it) }
    // Declared single because the filter repository holds state in memory; a factory here would
    // give each filter interactor its own empty store.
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
 * These four modules take declarations defined elsewhere, so only coreModule's bindings are
 * visible in this file.
 */
val validationsModule: Module = module(createdAtStart = false, moduleDeclaration = validationsModuleDeclaration)
val filterModule: Module = module(createdAtStart = false, moduleDeclaration = filterModuleDeclaration)
val networkModule: Module = module(createdAtStart = false, moduleDeclaration = networkModuleDeclaration)
val validationPlatformModule: Module = module(createdAtStart = false, moduleDeclaration = validationPlatformModuleDeclaration)

/**
 * Koin resolves lazily at lookup time, so list order does not gate dependencies between these
 * modules.
 */
fun getValidationCommonModules(): List<Module> = listOf(
    validationPlatformModule,
    coreModule,
    networkModule,
    validationsModule,
    filterModule
)
