/*
 * Lets a screen open the session list without knowing how navigation works.
 */
package com.m360.mobile.dashboard.navigation

interface MySessionsNavigator {
    fun navigateToMySessions()
}
