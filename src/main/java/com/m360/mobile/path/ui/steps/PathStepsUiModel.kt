/*
 * Path steps screen state: loading, error, or content holding a single StepUiModel.
 */
package com.m360.mobile.path.ui.steps

import com.m360.mobile.design.StepUiModel

sealed class PathStepsUiModel {
    object Loading : PathStepsUiModel()
    object Error : PathStepsUiModel()
    data class Content(val step: StepUiModel) : PathStepsUiModel()
}
