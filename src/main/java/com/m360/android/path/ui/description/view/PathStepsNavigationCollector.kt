/*
 * Passes every path steps navigation value emitted by the collected flow on to the wrapped path
 * steps navigator, one call each.
 */
package com.m360.android.path.ui.description.view

import com.m360.mobile.path.navigation.PathStepsNavigation
import com.m360.mobile.path.navigation.PathStepsNavigator

import kotlinx.coroutines.flow.FlowCollector

internal class PathStepsNavigationCollector(
    private val navigator: PathStepsNavigator,
) : FlowCollector<PathStepsNavigation> {
    override suspend fun emit(value: PathStepsNavigation) {
        navigator.navigate(value)
    }
}
