/*
 * Single stateless value passed to LoginNavigator.navigate; it carries no data.
 */
package com.m360.mobile.login.navigation

object LoginNavigation
