/*
 * A single navigation action, to external links, behind an interface.
 */
package com.m360.mobile.externallink.navigation

interface ExternalLinkNavigator {
    fun navigateToExternalLinks()
}
