/*
 * Models the session selection screen as exactly one of three states: Loading, an Error carrying
 * its ErrorUiModel, or Content holding a list of sessions. Each session pairs its summary with
 * classrooms, and each classroom lists its slots as display strings plus an availability flag.
 */
package com.m360.mobile.path.ui.sessionselection

import com.m360.mobile.classroom.core.entity.Classroom as ClassroomEntity
import com.m360.mobile.classroom.ui.SessionSummaryUiModel
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.util.Id

sealed class SessionSelectionUiModel {
    object Loading : SessionSelectionUiModel()
    data class Error(val error: ErrorUiModel) : SessionSelectionUiModel()
    data class Content(
        val sessions: List<Session>
    ) : SessionSelectionUiModel() {
        data class Session(
            val summary: SessionSummaryUiModel,
            val classrooms: List<Classroom>
        ) {
            data class Classroom(
                val id: Id<ClassroomEntity>,
                val title: String,
                val slots: List<Slot>
            ) {
                /**
                 * Date, time and address are already formatted strings, so nothing here parses or
                 * orders them.
                 */
                data class Slot(
                    val date: String,
                    val time: String,
                    val address: String,
                    val isAvailable: Boolean
                )
            }
        }
    }
}
