/*
 * Builds a Koin module that wires the account API, the interactors and the session service. The
 * API and interactors come from factories, so each lookup gets a new instance, while
 * SessionService is one shared instance.
 */
package com.m360.mobile.account.di

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.boundary.SessionService
import com.m360.mobile.account.core.interactor.AgreeToLegalUrlsInteractor
import com.m360.mobile.account.core.interactor.ChangePasswordInteractor
import com.m360.mobile.account.core.interactor.GetAccountUserInteractor
import com.m360.mobile.account.core.interactor.GetLegalUrlsInteractor
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.util.settings.Settings
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Resolving SessionService fails unless some module binds a CoroutineScope under this qualifier.
 */
val APPLICATION_SCOPE = named("applicationScope")

fun accountModule() = module {
    factory { AccountApi(get<HttpClient>()) }
    factory { GetAccountUserInteractor(get<AccountRepository>()) }
    // The untyped get() resolves whatever type the constructor's first parameter declares.
    factory { ChangePasswordInteractor(get(), get<AccountApi>()) }
    factory { GetLegalUrlsInteractor(get<AccountApi>(), get<Settings>()) }
    factory { AgreeToLegalUrlsInteractor(get<AccountApi>(), get<Settings>()) }
    // Koin creates this single instance on first lookup and reuses it afterwards.
    single { SessionService(get<CoroutineScope>(APPLICATION_SCOPE)) }
}
