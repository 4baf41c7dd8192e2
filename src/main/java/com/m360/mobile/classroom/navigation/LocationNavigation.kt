/*
 * Two location destinations: a map for an address, or a web page.
 */
package com.m360.mobile.classroom.navigation

sealed class LocationNavigation {
    data class NavigateToMap(val address: String) : LocationNavigation()
    data class NavigateToWebPage(val hyperlink: String) : LocationNavigation()
}
