/*
 * Declares what an area question's correction body shows and the view that receives it. UiModel
 * joins the shared correction flow as a CorrectionContract.BodyUiModel.
 */
package com.m360.android.player.courseelements.ui.area.correction

import com.m360.android.design.AreaImage
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface AreaCorrectionContract {

    /** The image carries the learner's point and the accepted areas. */
    data class UiModel(
        val question: String,
        val descriptionAndMedia: QuestionDescriptionAndMedia?,
        val image: AreaImage,
    ) : CorrectionContract.BodyUiModel

    interface View {
        fun setUiModel(uiModel: UiModel)
    }
}
