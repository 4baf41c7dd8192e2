/*
 * Holds the model and view interface for an order question's correction, filled by
 * OrderCorrectionUiModelMapper and drawn by OrderCorrectionView.
 */
package com.m360.android.player.courseelements.ui.order.correction

import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface OrderCorrectionContract {

    /** The items in the order the learner gave, each with its position and whether it stands where it belongs. */
    data class UiModel(
        val question: String,
        val descriptionAndMedia: QuestionDescriptionAndMedia?,
        val items: List<Item>,
    ) : CorrectionContract.BodyUiModel {
        /**
         * position is the already formatted text shown to the learner, not a number.
         */
        data class Item(val position: String, val label: String, val isRight: Boolean)
    }

    interface View {
        fun setUiModel(uiModel: UiModel)
    }
}
