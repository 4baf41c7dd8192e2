/*
 * Declares the contract between the linker question's presenter and view. The presenter pushes
 * Loading, Error or Content, and the view reports each new link and the submit click. Content
 * carries both columns as indexed items, so an item the view hands back can be located by its
 * index.
 */
package com.m360.android.player.courseelements.ui.linker.question

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface LinkerQuestionContract {

    sealed class UiModel {
        object Loading : UiModel()
        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()

        /**
         * items holds the question's two columns; choices pairs each item of the first column
         * that the learner linked with the item of the second column linked to it.
         */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val items: Pair<List<Item>, List<Item>>,
            val choices: List<Pair<Item, Item>>,
            val canEditAnswer: Boolean,
            val isSubmitAnswerEnabled: Boolean,
        ) : UiModel() {

            /** index is the item's place in its column of the question. */
            data class Item(val index: Int, val text: String)
        }
    }

    interface View {
        fun setUiModel(model: UiModel)
    }

    interface Presenter : CourseElementContract.Presenter {
        /** Links item (first column) with choice (second column); a choice links one item at most. */
        fun onItemLinked(item: UiModel.Content.Item, choice: UiModel.Content.Item)
        /**
         * Sends the links only once every item of the first column is linked and an attempt
         * exists.
         */
        fun onSubmitAnswer()
    }
}
