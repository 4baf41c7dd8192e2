/*
 * States the history screen renders: Loading first, as the presenter sets it, then Empty, Error or
 * Content with its title and trainings.
 */
package com.m360.mobile.history.ui

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.TrainingUiModel

sealed class HistoryUiModel {
    object Loading : HistoryUiModel()
    object Empty : HistoryUiModel()
    data class Error(val error: ErrorUiModel) : HistoryUiModel()
    data class Content(val title: String, val trainings: List<TrainingUiModel>) : HistoryUiModel()
}
