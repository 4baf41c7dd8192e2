/*
 * A fun interface, so a lambda can implement it for LocationNavigation.
 */
package com.m360.mobile.classroom.navigation

fun interface LocationNavigator {
    fun navigate(navigation: LocationNavigation)
}
