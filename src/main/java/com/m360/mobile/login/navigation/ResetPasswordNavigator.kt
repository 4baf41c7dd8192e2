/*
 * Receives ResetPasswordNavigation events, each saying whether the invalid-link error should show.
 */
package com.m360.mobile.login.navigation

interface ResetPasswordNavigator {
    fun navigate(navigation: ResetPasswordNavigation)
}
