/*
 * Renders an open-ended correction body into the list that ListCorrectionView provides, rebuilding
 * it from scratch for each model.
 */
package com.m360.android.player.courseelements.ui.openendedquestioncorrection.view

import android.content.Context
import android.widget.ImageView
import com.m360.android.player.correction.view.ListCorrectionView
import com.m360.android.player.courseelements.ui.openendedquestioncorrection.OpenEndedCorrectionContract

/** The learner's text and the preview and name of each file sent, coloured once graded. */
class OpenEndedCorrectionView(context: Context) : ListCorrectionView(context), OpenEndedCorrectionContract.View {

    override fun setUiModel(uiModel: OpenEndedCorrectionContract.UiModel) {
        setQuestion(uiModel.question, uiModel.descriptionAndMedia)
        // Cleared first, so a new model replaces the earlier rows instead of adding to them.
        itemsView.removeAllViews()
        // Every row, the text and each file name alike, takes the answer's single grade, and a
        // null grade is passed on as it is.
        uiModel.answer?.let { addItem(it, uiModel.isCorrect) }
        // A file with a preview gets an image view above its name row; without one, only the name
        // is added.
        uiModel.attachments.forEach { attachment ->
            attachment.preview?.let { preview ->
                itemsView.addView(ImageView(context).also(preview::showInto))
            }
            addItem(attachment.title, uiModel.isCorrect)
        }
    }
}
