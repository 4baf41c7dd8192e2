/*
 * Routes every external navigation value emitted by the collected flow to the Android external
 * navigator, one navigate call per emission.
 */
package com.m360.android.path.ui.description.view

import com.m360.android.util.navigator.AndroidExternalNavigator
import com.m360.mobile.util.navigation.ExternalNavigation

import kotlinx.coroutines.flow.FlowCollector

internal class ExternalNavigationCollector(
    private val navigator: AndroidExternalNavigator,
) : FlowCollector<ExternalNavigation> {
    override suspend fun emit(navigation: ExternalNavigation) {
        navigator.navigate(navigation)
    }
}
