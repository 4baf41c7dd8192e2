/*
 * Defines the program navigation events, such as opening a session identified by its id.
 */
package com.m360.mobile.program.navigation

sealed class ProgramNavigation {
    data class NavigateToSession(val sessionId: String) : ProgramNavigation()
}
