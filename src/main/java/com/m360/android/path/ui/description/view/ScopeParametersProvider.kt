/*
 * Builds Koin injection parameters holding the given coroutine scope, so each resolution receives
 * that scope as its only parameter.
 */
package com.m360.android.path.ui.description.view

import kotlinx.coroutines.CoroutineScope

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ScopeParametersProvider(private val scope: CoroutineScope) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(scope)
}
