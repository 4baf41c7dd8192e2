/*
 * Renders a multiple-choice correction as one row per choice, passing each row a derived isRight
 * to addItem and making the learner's own choices bold.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.correction.view

import android.content.Context
import android.graphics.Typeface
import com.m360.android.player.correction.view.ListCorrectionView
import com.m360.android.player.courseelements.ui.multiplechoices.correction.MultipleChoicesCorrectionContract

/** Each choice; the learner's choices in bold, coloured by whether they are right, and the right choices missed in red. */
class MultipleChoicesCorrectionView(context: Context) : ListCorrectionView(context), MultipleChoicesCorrectionContract.View {

    override fun setUiModel(uiModel: MultipleChoicesCorrectionContract.UiModel) {
        setQuestion(uiModel.question, uiModel.descriptionAndMedia)
        itemsView.removeAllViews()
        uiModel.choices.forEach { choice ->
            val isRight = when {
                choice.isRight == null -> null
                choice.isSelected -> choice.isRight
                choice.isRight -> false
                else -> null
            }
            addItem(choice.text, isRight).apply {
                // Bolds the row's existing typeface rather than replacing it.
                if (choice.isSelected) setTypeface(typeface, Typeface.BOLD)
            }
        }
    }
}
