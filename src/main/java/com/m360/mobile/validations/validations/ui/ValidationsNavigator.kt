/*
 * The contract for whatever performs navigation to a ValidationsNavigation destination.
 */
package com.m360.mobile.validations.validations.ui

interface ValidationsNavigator {
    fun navigate(validationsNavigation: ValidationsNavigation)
}
