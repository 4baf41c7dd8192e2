/*
 * Receives a PathNavigation value and performs the matching navigation.
 */
package com.m360.mobile.path.navigation

interface PathNavigator {
    fun navigate(pathNavigation: PathNavigation)
}
