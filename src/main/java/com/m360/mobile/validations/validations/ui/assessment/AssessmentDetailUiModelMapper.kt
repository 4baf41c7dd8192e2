/*
 * Turns a loaded assessment and its author into ready-to-show detail content. Texts are formatted
 * or looked up by string key, and a missing user name, program name or description becomes an
 * empty string. Which controls show depends on whether the assessment is scored and whether it is
 * still pending.
 */
package com.m360.mobile.validations.validations.ui.assessment

import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatShortDate
import com.m360.mobile.validations.validations.core.entity.AssessmentMode
import com.m360.mobile.validations.validations.core.entity.AssessmentResult
import com.m360.mobile.validations.validations.core.interactor.GetAssessmentInteractor

class AssessmentDetailUiModelMapper(
    private val imageFactory: UserImageFactory,
) {

    fun map(success: GetAssessmentInteractor.Response.Success): AssessmentDetailUiModel.Content {
        val assessment = success.assessment
        val isScored = assessment.mode is AssessmentMode.Score
        // Pending means not yet assessed; with isScored it picks the controls: a pending yes/no
        // shows buttons, while scored always shows the slider but enables it and the snackbar only
        // while pending.
        val isPending = assessment.result == AssessmentResult.NotAssessed
        return AssessmentDetailUiModel.Content(
            userName = success.user.name ?: "",
            userImage = imageFactory.getPortrait(success.user.id),
            reachedDate = assessment.dateReached.formatShortDate(),
            programName = assessment.programName.orEmpty(),
            reachedTitle = Strings.get("assessment_reached_title"),
            assessmentTitle = assessment.title,
            assessmentConditions = assessment.description.orEmpty(),
            scoreCondition = assessment.scoreCondition?.let { Strings.format("assessment_score_condition", it) },
            resultIcon = assessment.isSuccessful?.let {
                // Green check for success and cross for failure; no icon while not assessed.
                if (it) Drawables.getRes("ic_check_green") else Drawables.getRes("ic_cross")
            },
            areButtonsVisible = !isScored && isPending,
            isSliderVisible = isScored,
            isSliderEnabled = isScored && isPending,
            sliderScore = (assessment.result as? AssessmentResult.Assessed.Score)?.score,
            isSnackbarVisible = isScored && isPending,
        )
    }
}
