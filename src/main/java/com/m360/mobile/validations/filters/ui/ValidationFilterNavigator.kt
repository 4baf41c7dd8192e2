/*
 * Receives a ValidationFilterNavigation request to open the matching filter screen.
 */
package com.m360.mobile.validations.filters.ui

interface ValidationFilterNavigator {
    fun navigate(validationFilterNavigation: ValidationFilterNavigation)
}
