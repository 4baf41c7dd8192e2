/*
 * Names two path navigation targets, each carrying the path id as a String.
 */
package com.m360.mobile.path.navigation

sealed class PathNavigation {
    data class NavigateToSessionChooser(val pathId: String): PathNavigation()
    data class NavigateToPath(val pathId: String): PathNavigation()
}
