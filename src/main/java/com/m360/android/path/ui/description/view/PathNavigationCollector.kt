/*
 * Forwards each path navigation value emitted by the collected flow to the wrapped path navigator,
 * one navigate call per emission.
 */
package com.m360.android.path.ui.description.view

import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.path.navigation.PathNavigator

import kotlinx.coroutines.flow.FlowCollector

internal class PathNavigationCollector(
    private val navigator: PathNavigator,
) : FlowCollector<PathNavigation> {
    override suspend fun emit(value: PathNavigation) {
        navigator.navigate(value)
    }
}
