/*
 * Defines the three states of the slot selection screen: loading, an error holding a mapped error
 * model, or content with the session summary, classrooms and refreshing flag.
 */
package com.m360.mobile.classroom.ui.slotselection

import com.m360.mobile.classroom.ui.ClassroomUiModel
import com.m360.mobile.classroom.ui.SessionSummaryUiModel
import com.m360.mobile.design.ErrorUiModel

sealed class SlotSelectionUiModel {

    object Loading : SlotSelectionUiModel()

    data class Error(
        val error: ErrorUiModel,
    ) : SlotSelectionUiModel()

    data class Content(
        val session: SessionSummaryUiModel,
        val classrooms: List<ClassroomUiModel>,
        val isRefreshing: Boolean
    ): SlotSelectionUiModel()
}
