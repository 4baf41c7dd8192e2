/*
 * Performs a HomeNavigation request, leaving the actual navigation to implementations.
 */
package com.m360.mobile.home.navigation

interface HomeNavigator {
  fun navigate(navigation: HomeNavigation)
}
