package com.m360.android.path.ui.description.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.design.AssessmentUiModel

internal class AssessmentViewHolder(
    private val composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {

    /**
     * Keeps the composition alive while the holder is detached and reattached during recycling. It
     * is disposed only when the view tree's lifecycle is destroyed.
     */
    init {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(uiModel: AssessmentUiModel) {
        // Each bind replaces the whole content, so a recycled holder never shows data from its
        // previous item.
        composeView.setContent {
            M360Theme(false) {
                AssessmentView(
                    title = uiModel.title,
                    description = uiModel.description,
                    score = uiModel.score,
                    scoreColor = uiModel.scoreColor,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                )
            }
        }
    }
}
