/*
 * A closed set of navigation targets: the filters screen, or a correction or assessment identified
 * by its element id.
 */
package com.m360.mobile.validations.validations.ui

sealed class ValidationsNavigation {
    object FiltersNavigation: ValidationsNavigation()
    data class CorrectionNavigation(val elementId: String) : ValidationsNavigation()
    data class AssessmentNavigation(val elementId: String): ValidationsNavigation()
}
