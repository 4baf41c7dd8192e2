/*
 * Forwards every classroom navigation value emitted by the collected flow straight to the wrapped
 * navigator, so collecting the flow drives navigation.
 */
package com.m360.android.path.ui.description.view

import com.m360.mobile.classroom.navigation.ClassroomNavigation
import com.m360.mobile.classroom.navigation.ClassroomNavigator

import kotlinx.coroutines.flow.FlowCollector

internal class ClassroomNavigationCollector(
    private val navigator: ClassroomNavigator,
) : FlowCollector<ClassroomNavigation> {
    override suspend fun emit(value: ClassroomNavigation) {
        navigator.navigate(value)
    }
}
