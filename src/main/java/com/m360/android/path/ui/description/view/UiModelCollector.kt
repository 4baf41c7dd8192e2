/*
 * Pushes each path description UI model emitted by the collected flow into the activity through
 * setUiModel, one call per emission.
 */
package com.m360.android.path.ui.description.view

import com.m360.mobile.path.ui.description.PathDescriptionUiModel

import kotlinx.coroutines.flow.FlowCollector

internal class UiModelCollector(private val activity: PathDescriptionActivity) : FlowCollector<PathDescriptionUiModel> {
    override suspend fun emit(value: PathDescriptionUiModel) {
        activity.setUiModel(value)
    }
}
