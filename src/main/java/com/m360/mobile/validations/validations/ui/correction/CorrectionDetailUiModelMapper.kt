/*
 * Turns the result of loading one correction into a detail screen model. A success becomes Content
 * with program, course, learner and answer data, and an error becomes Error through the shared
 * error mapper.
 */
package com.m360.mobile.validations.validations.ui.correction

import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatShortDate
import com.m360.mobile.validations.validations.core.interactor.GetCorrectionInteractor

class CorrectionDetailUiModelMapper(
    private val userImageFactory: UserImageFactory,
    private val uiModelMapper: ErrorUiModelMapper,
) {

    /**
     * A missing user name becomes an empty string. isSuccess sets two fields: true shows a check
     * icon and false a cross, while null shows no icon and is the only case that makes the buttons
     * visible.
     */
    fun map(
        success: GetCorrectionInteractor.Response.Success
    ) = CorrectionDetailUiModel.Content(
        programName = success.programName,
        courseName = success.courseName,
        userName = success.user.name ?: "",
        answerDate = Strings.format("correction_answered_format", success.correction.answerDate.formatShortDate()),
        userImage = userImageFactory.getPortrait(success.user.id),
        questionTitle = success.correction.questionTitle,
        questionDescription = success.questionDescription,
        answerText = success.submission.text,
        answerMediaIds = success.submission.mediaIds,
        resultIcon = success.correction.isSuccess?.let { if (it) Drawables.getRes("ic_check_green") else Drawables.getRes("ic_cross") },
        areButtonsVisible = success.correction.isSuccess == null,
    )

    fun map(
        error: M360Error
    ) = CorrectionDetailUiModel.Error(uiModelMapper.mapError(error))

}
