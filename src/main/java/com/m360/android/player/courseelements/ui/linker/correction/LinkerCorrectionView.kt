/*
 * Extends ListCorrectionView. setUiModel sets the question, clears the rows and adds one row per
 * link as "item → linked item", with an empty right side when nothing is linked.
 */
package com.m360.android.player.courseelements.ui.linker.correction

import android.content.Context
import com.m360.android.player.correction.view.ListCorrectionView
import com.m360.mobile.config.core.ConfigRepository

/** Each item of the first column with the item the learner linked to it, coloured by whether the link is right. */
class LinkerCorrectionView(context: Context) : ListCorrectionView(context) {

    private var configRepository: ConfigRepository? = null

    fun setConfigRepository(configRepository: ConfigRepository) {
        this.configRepository = configRepository
    }

    fun setUiModel(uiModel: LinkerCorrectionUiModel) {
        setQuestion(uiModel.question, uiModel.descriptionAndMedia)
        // Clearing first keeps repeated calls from stacking rows.
        itemsView.removeAllViews()
        uiModel.links.forEach { link -> addItem("${link.item} → ${link.linkedItem.orEmpty()}", link.isRight) }
    }
}
