/*
 * Lets callers open the validations screen without depending on its implementation.
 */
package com.m360.mobile.validations.navigation

interface ValidationsNavigator {
    fun navigateToValidations()
}
