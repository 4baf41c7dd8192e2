/*
 * Registers the Android navigator to the validations screen and joins it to the shared validation
 * modules. The navigator factory takes the caller's Context as a Koin parameter, so the context
 * must be supplied at resolution.
 */
package com.m360.android.validations.di

import android.content.Context
import com.m360.android.validations.navigation.ContextValidationsNavigator
import com.m360.mobile.validations.di.getValidationCommonModules
import com.m360.mobile.validations.navigation.ValidationsNavigator
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The navigator to the validations screen takes the caller's Context as its Koin parameter.
 */
val navigatorModule: Module = module {
    // A factory builds a new navigator on every resolution, so no Context is held between uses.
    factory<ValidationsNavigator> { (context: Context) -> ContextValidationsNavigator(context) }
}

/**
 * The shared modules come first, then the Android navigator module.
 */
val validationAndroidModules: List<Module> = getValidationCommonModules() + navigatorModule
