/*
 * Builds the Koin dependency graph for the login feature. The core module holds one shared
 * in-memory auth repository and creates a new interactor on each lookup. Each screen module builds
 * its presenter from values the caller passes at lookup time (view, flow controller, coroutine
 * scope) and fills the remaining constructor arguments by type through get(). Koin resolves get()
 * lazily against every loaded module, so a dependency declared in one module can serve another,
 * but only once all of them are loaded.
 */
package com.m360.android.login.di

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.login.core.boundary.AuthRepository
import com.m360.android.login.core.interactor.CheckPasswordInteractor
import com.m360.android.login.core.interactor.CreateAccountInteractor
import com.m360.android.login.core.interactor.GetLoginTypeInteractor
import com.m360.android.login.core.interactor.GetSsoForGroupInteractor
import com.m360.android.login.core.interactor.LogoutInteractor
import com.m360.android.login.core.interactor.OfflineLoginInteractor
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.login.core.interactor.ResetPasswordInteractor
import com.m360.android.login.core.model.PasswordChecker
import com.m360.android.login.data.RamAuthRepository
import com.m360.android.login.ui.accountcreation.AccountCreationContract
import com.m360.android.login.ui.accountcreation.presenter.AccountCreationPresenter
import com.m360.android.login.ui.accountcreation.presenter.AccountCreationUiModelMapper
import com.m360.android.login.ui.login.changepassword.ChangePasswordContract
import com.m360.android.login.ui.login.changepassword.presenter.ChangePasswordPresenter
import com.m360.android.login.ui.login.changepassword.presenter.ChangePasswordUiModelMapper
import com.m360.android.login.ui.login.email.EmailContract
import com.m360.android.login.ui.login.email.presenter.EmailPresenter
import com.m360.android.login.ui.login.email.presenter.EmailUiModelMapper
import com.m360.android.login.ui.login.password.PasswordContract
import com.m360.android.login.ui.login.password.presenter.PasswordPresenter
import com.m360.android.login.ui.login.password.presenter.PasswordUiModelMapper
import com.m360.android.login.ui.login.resetpassword.ResetPasswordContract
import com.m360.android.login.ui.login.resetpassword.presenter.ResetPasswordPresenter
import com.m360.mobile.login.core.interactor.OnlineTokenLoginInteractor
import com.m360.mobile.account.core.interactor.ChangePasswordInteractor
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

private val coreModule = module {
    // Declared as single, so every interactor in the Koin context gets the same RamAuthRepository,
    // and its state lasts as long as the Koin application.
    single<AuthRepository> { RamAuthRepository() }
    factory { OnlineLoginInteractor(get(), get()) }
    // OnlineLoginInteractor is bound twice, under its own type above and under
    // OnlineTokenLoginInteractor here; both are factories, so each request for either type gets a
    // new, separate instance.
    factory<OnlineTokenLoginInteractor> { OnlineLoginInteractor(get(), get()) }
    factory { OfflineLoginInteractor(get()) }
    factory { LogoutInteractor(get()) }
    factory { GetLoginTypeInteractor(get(), get(), get(), get()) }
    factory { GetSsoForGroupInteractor(get(), get()) }
    factory { CheckPasswordInteractor(get(), get(), get(), get()) }
    factory { PasswordChecker() }
    factory { ResetPasswordInteractor(get()) }
    factory { ChangePasswordInteractor(get(), get()) }
    factory { CreateAccountInteractor(get()) }
}

private val emailModule = module {
    // Injected parameters are matched by position, so callers must pass view, controller and scope
    // in exactly this order to parametersOf; the other five arguments are resolved by type.
    factory<EmailContract.Presenter> { (view: EmailContract.View, controller: EmailContract.FlowController, coroutineScope: CoroutineScope) ->
        EmailPresenter(view, controller, coroutineScope, get(), get(), get(), get(), get())
    }
    factory { EmailUiModelMapper(get(), get()) }
    // androidContext() works only if Koin was started with an Android context, otherwise resolving
    // this fails; as a single it is shared with any module that asks for it.
    single { ResourcesRepository(androidContext()) }
}

private val passwordModule = module {
    factory<PasswordContract.Presenter> { (view: PasswordContract.View, controller: PasswordContract.FlowController, coroutineScope: CoroutineScope) ->
        PasswordPresenter(view, controller, coroutineScope, get(), get(), get(), get(), get(), get())
    }
    factory { PasswordUiModelMapper(get(), get()) }
}

private val resetPasswordModule = module {
    // This screen takes its parameters in a different order from the email and password screens:
    // view, scope, then controller, and callers must match it.
    factory<ResetPasswordContract.Presenter> { (view: ResetPasswordContract.View, coroutineScope: CoroutineScope, controller: ResetPasswordContract.FlowController) ->
        ResetPasswordPresenter(view, coroutineScope, controller, get(), get(),)
    }
}

private val changePasswordModule = module {
    factory<ChangePasswordContract.Presenter> { (view: ChangePasswordContract.View, controller: ChangePasswordContract.FlowController, coroutineScope: CoroutineScope) ->
        ChangePasswordPresenter(view, controller, coroutineScope, get(), get(), get(), get(),)
    }
    factory { ChangePasswordUiModelMapper(get(), get()) }
}

private val accountCreateModule = module {
    // Same parameter order as reset password; the controller goes in as the fourth constructor
    // argument, after one dependency resolved by type.
    factory<AccountCreationContract.Presenter> { (view: AccountCreationContract.View, coroutineScope: CoroutineScope, controller: AccountCreationContract.FlowController) ->
        AccountCreationPresenter(view, coroutineScope, get(), controller, get(), get(), get(),)
    }
    factory { AccountCreationUiModelMapper(get()) }
}

/**
 * Registering this list loads all six modules at once; leaving one out fails only when a missing
 * type is first requested.
 */
val loginModules: List<Module> = listOf(
    coreModule,
    emailModule,
    passwordModule,
    resetPasswordModule,
    changePasswordModule,
    accountCreateModule,
)
