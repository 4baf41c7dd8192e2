/*
 * lifecycleScope runs on Dispatchers.Main.immediate with a SupervisorJob, so launches start on the
 * main thread and one failed child leaves the others running.
 */
package com.m360.android.util.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/**
 * Gives the injected screen a coroutine scope that is cancelled when its lifecycle is destroyed.
 */
@Module
class LifecycleBoundScopeModule {
    @Provides
    fun provideUiScope(lifecycleOwner: LifecycleOwner): CoroutineScope = lifecycleOwner.lifecycleScope
}
