/*
 * Receives login navigation events; implementers decide where the single LoginNavigation value
 * leads.
 */
package com.m360.mobile.login.navigation

interface LoginNavigator {
    fun navigate(navigation: LoginNavigation)
}
