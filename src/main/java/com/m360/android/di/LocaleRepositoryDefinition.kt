/*
 * Builds an AndroidRamLocaleRepository from the scope's Context; the cast widens the lambda's
 * return type from the concrete class to LocaleRepository.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.util.AndroidRamLocaleRepository
import com.m360.mobile.util.LocaleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val LocaleRepositoryDefinition = { scope: Scope, _: ParametersHolder ->
    AndroidRamLocaleRepository(context = scope.get<Context>()) as LocaleRepository
}
