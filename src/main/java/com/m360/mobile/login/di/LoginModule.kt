/*
 * Registers login Koin factories, so each lookup builds a new mapper, interactor or presenter;
 * both interactors receive the AccountApi resolved from the container.
 */
package com.m360.mobile.login.di

import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.login.core.interactor.ChangeForgottenPasswordInteractor
import com.m360.mobile.login.core.interactor.CheckTokenInteractor
import com.m360.mobile.login.core.interactor.OnlineTokenLoginInteractor
import com.m360.mobile.login.ui.changeforgottenpassword.ChangeForgottenPasswordPresenter
import com.m360.mobile.login.ui.changeforgottenpassword.ChangeForgottenPasswordUiModelMapper

import kotlinx.coroutines.CoroutineScope

import org.koin.dsl.module

/**
 * Declares Koin bindings for the login module. [OnlineTokenLoginInteractor] is not bound here
 * and must be provided by another module.
 */
fun loginModule() = module {
    factory { ChangeForgottenPasswordUiModelMapper(get()) }
    factory { CheckTokenInteractor(get<AccountApi>()) }
    factory { ChangeForgottenPasswordInteractor(get<AccountApi>()) }
    // The presenter's CoroutineScope is a Koin parameter that callers must pass when resolving;
    // the other arguments, including OnlineTokenLoginInteractor, are resolved by type and
    // resolution fails if one has no binding.
    factory { (scope: CoroutineScope) ->
        ChangeForgottenPasswordPresenter(
            scope,
            get(),
            get<ChangeForgottenPasswordInteractor>(),
            get<OnlineTokenLoginInteractor>(),
            get(),
            get(),
        )
    }
}
