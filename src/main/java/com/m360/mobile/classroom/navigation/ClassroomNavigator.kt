/*
 * A single entry point that takes any ClassroomNavigation destination and acts on it.
 */
package com.m360.mobile.classroom.navigation

interface ClassroomNavigator {
    fun navigate(navigation: ClassroomNavigation)
}
