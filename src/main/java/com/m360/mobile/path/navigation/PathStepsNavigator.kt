/*
 * Receives a PathStepsNavigation value and performs the step navigation.
 */
package com.m360.mobile.path.navigation

interface PathStepsNavigator {
    fun navigate(navigation: PathStepsNavigation)
}
