/*
 * Screen state of an assessment detail: loading, error, or content made of display-ready strings
 * and flags.
 */
package com.m360.mobile.validations.validations.ui.assessment

import com.m360.mobile.util.ui.Image

sealed class AssessmentDetailUiModel {
    object Loading : AssessmentDetailUiModel()
    object Error : AssessmentDetailUiModel()
    /**
     * Fields arrive formatted for display; resultIcon is a drawable id, or null when not assessed,
     * and errorMessage defaults to null.
     */
    data class Content(
        val userName: String,
        val userImage: Image,
        val reachedDate: String,
        val programName: String,
        val reachedTitle: String,
        val assessmentTitle: String,
        val assessmentConditions: String,
        val scoreCondition: String?,
        val resultIcon: Int?,
        val areButtonsVisible: Boolean,
        val isSliderVisible: Boolean,
        val isSliderEnabled: Boolean,
        val sliderScore: Int?,
        val isSnackbarVisible: Boolean,
        val errorMessage: String? = null,
    ) : AssessmentDetailUiModel()
}
