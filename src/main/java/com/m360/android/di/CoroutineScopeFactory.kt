/*
 * Koin definition that hands out ProcessLifecycleOwner's lifecycleScope as the CoroutineScope
 * binding, so work launched there is tied to the process lifecycle rather than to any screen.
 */
package com.m360.android.di

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoroutineScopeFactory : Function2<Scope, ParametersHolder, CoroutineScope> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): CoroutineScope {
        return ProcessLifecycleOwner.get().lifecycleScope
    }
}
