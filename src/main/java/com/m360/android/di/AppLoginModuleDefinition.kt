package com.m360.android.di

import com.m360.android.login.ui.login.email.view.EmailFragmentDebugDelegate
import org.koin.core.module.Module

/**
 * Registers the login screen's debug delegate as a factory, creating a new instance per request.
 */
internal object AppLoginModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<EmailFragmentDebugDelegate>(
            definition = EmailFragmentDebugDelegateFactory,
        )
    }
}

/** The login screen's bindings KoinInitializer registers in its app login module. */
internal fun Module.appLoginDefinitions() = AppLoginModuleDefinition(this)
