/*
 * Sends each program navigation value emitted by the collected flow to the wrapped program
 * navigator, one navigate call per emission.
 */
package com.m360.android.path.ui.description.view

import com.m360.mobile.program.navigation.ProgramNavigation
import com.m360.mobile.program.navigation.ProgramNavigator

import kotlinx.coroutines.flow.FlowCollector

internal class ProgramNavigationCollector(
    private val navigator: ProgramNavigator,
) : FlowCollector<ProgramNavigation> {
    override suspend fun emit(value: ProgramNavigation) {
        navigator.navigate(value)
    }
}
