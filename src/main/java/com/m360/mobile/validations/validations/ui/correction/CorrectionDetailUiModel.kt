/*
 * Lists the correction detail screen's states: Loading, Error holding an ErrorUiModel, or Content
 * with the text, image and media ids to show.
 */
package com.m360.mobile.validations.validations.ui.correction

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.util.ui.Image

sealed class CorrectionDetailUiModel {
    object Loading : CorrectionDetailUiModel()
    data class Error(val error: ErrorUiModel) : CorrectionDetailUiModel()
    /**
     * The presenter copies Content to set or clear errorMessage while keeping every other field.
     */
    data class Content(
        val programName: String,
        val courseName: String,
        val userName: String,
        val answerDate: String,
        val userImage: Image,
        val questionTitle: String,
        val questionDescription: String?,
        val answerText: String?,
        val answerMediaIds: List<String>,
        val resultIcon: Int? = null,
        val areButtonsVisible: Boolean,
        val errorMessage: String? = null,
    ) : CorrectionDetailUiModel()
}
