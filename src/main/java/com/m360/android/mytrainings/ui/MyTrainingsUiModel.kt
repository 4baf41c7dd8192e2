/*
 * The states of the trainings tab, one set on the view at a time: Loading, Empty, Error with a
 * displayable error, or Content.
 */
package com.m360.android.mytrainings.ui

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.TrainingUiModel

sealed class MyTrainingsUiModel {
    /**
     * Shown only while no Content is on screen, since the presenter keeps Content visible during a
     * reload.
     */
    object Loading : MyTrainingsUiModel()

    /** No training: the call to action leads to the catalog when the company has one. */
    data class Empty(val isCallToActionVisible: Boolean, val isOffline: Boolean) : MyTrainingsUiModel()

    data class Error(val error: ErrorUiModel) : MyTrainingsUiModel()

    /** Sections are titled lists of trainings. */
    data class Content(
        val trainingSections: List<Pair<String, List<TrainingUiModel>>>,
        val actionableTrainingsCount: Int,
        val isOffline: Boolean,
    ) : MyTrainingsUiModel()
}
