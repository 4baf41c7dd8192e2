/*
 * Holds a session's title and its slots, which default to none.
 */
package com.m360.android.classroom.ui.view.session

data class ClassroomInSessionUiModel(
  val title: String,
  val slots: List<SlotInSessionViewUiModel> = emptyList()
)
