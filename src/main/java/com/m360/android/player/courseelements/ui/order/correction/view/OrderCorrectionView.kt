/*
 * Draws an order correction by clearing the list and adding one coloured row per item.
 */
package com.m360.android.player.courseelements.ui.order.correction.view

import android.content.Context
import com.m360.android.player.correction.view.ListCorrectionView
import com.m360.android.player.courseelements.ui.order.correction.OrderCorrectionContract

/** The items in the learner's order, each coloured by whether it stands where it belongs. */
class OrderCorrectionView(context: Context) : ListCorrectionView(context), OrderCorrectionContract.View {

    override fun setUiModel(uiModel: OrderCorrectionContract.UiModel) {
        setQuestion(uiModel.question, uiModel.descriptionAndMedia)
        itemsView.removeAllViews()
        // The position text and the label are joined with one space into a single row.
        uiModel.items.forEach { item -> addItem("${item.position} ${item.label}", item.isRight) }
    }
}
