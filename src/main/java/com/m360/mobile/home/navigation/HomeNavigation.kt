/*
 * Declares a single, parameterless navigation target for the home screen.
 */
package com.m360.mobile.home.navigation

object HomeNavigation
