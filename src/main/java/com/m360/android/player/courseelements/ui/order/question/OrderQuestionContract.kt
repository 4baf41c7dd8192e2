/*
 * Describes the order question screen as a contract between a view and a presenter. The presenter
 * pushes one UiModel at a time to the view: Loading while the question is fetched, Error with a
 * placeholder to show, or Content with the items in the learner's current order. The view reports
 * each finished reordering through onItemsMoved and the submit tap through onSubmit. The presenter
 * also takes start from CourseElementContract.Presenter.
 */
package com.m360.android.player.courseelements.ui.order.question

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface OrderQuestionContract {

    sealed class UiModel {
        object Loading : UiModel()
        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()

        /** items in the order the learner put them. */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val items: List<Item>,
            val canEditAnswer: Boolean,
        ) : UiModel() {

            /** index is the item's place in the question; isCollapsed follows the learner's taps. */
            data class Item(
                val index: Int,
                val text: String,
                val displayedIndex: String,
                val canBeMoved: Boolean,
                var isCollapsed: Boolean = true,
            )
        }
    }

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter : CourseElementContract.Presenter {
        /** order lists the items' indexes in their new order. */
        fun onItemsMoved(order: List<Int>)
        fun onSubmit()
    }
}
