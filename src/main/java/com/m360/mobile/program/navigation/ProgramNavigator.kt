/*
 * Contract for carrying out program navigation events; each implementation decides how an event is
 * performed.
 */
package com.m360.mobile.program.navigation

interface ProgramNavigator {

    fun navigate(programNavigation: ProgramNavigation)
}
