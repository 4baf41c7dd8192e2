/*
 * Makes the RefreshBaseUrlInteractor that Koin holds available to Dagger: the object is both a
 * Dagger module and a KoinComponent.
 */
package com.m360.android.di.migrationhelper

import com.m360.mobile.platform.core.RefreshBaseUrlInteractor

import dagger.Module
import dagger.Provides

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Deprecated("Temporary dagger fix for class injected with koin")
@Module
object PlatformModule : KoinComponent {
    /**
     * inject is lazy, so Koin resolves the interactor on first access, which is Dagger's first
     * call to the provider; Koin must be started by then.
     */
    private val refreshBaseUrlInteractor by inject<RefreshBaseUrlInteractor>()
    @Provides
    fun bindRefreshBaseUrlInteractor(): RefreshBaseUrlInteractor {
        return refreshBaseUrlInteractor
    }
}
