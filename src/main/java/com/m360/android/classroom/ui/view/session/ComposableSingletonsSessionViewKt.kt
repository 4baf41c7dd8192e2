package com.m360.android.classroom.ui.view.session

import androidx.compose.runtime.Composable

import com.m360.android.design.compose.theme.M360Theme

/**
 * Card preview with sessionClosed set and two classrooms, so the list shows classrooms with
 * different slot counts (two and three).
 */
@Composable
@Suppress("FunctionName")
private fun SessionPreview() {
  SessionCard(
      title = "Session 1",
      sessionClosed = true,
      spaceLeft = "2 months",
      dateRange = "Jun 5, 2022 • Dec 10, 2023",
      classroomInSessionList = listOf(
              ClassroomInSessionUiModel(
                  title = "Classroom Title",
                  slotInSessionList = listOf(
                          SlotInSessionViewUiModel(
                              statusColor = M360Theme.colors.tropicalTrail,
                              date = "Sep 24, 2022",
                              duration = "9:00am - 5:00pm",
                              location =
                                  "Room 12, 10 Sample Street, 00000 Sampletown",
                              withCode = false,
                              onClick = null),
                      SlotInSessionViewUiModel(
                          statusColor = M360Theme.colors.coral,
                          date = "Sep 24, 2022",
                          duration = "9:00am - 5:00pm",
                          location = "Room 12, 10 Sample Street, 00000 Sampletown",
                          withCode = true,
                          onClick = null),
                  )),
              ClassroomInSessionUiModel(
                  title = "Classroom Title",
                  slotInSessionList = listOf(
                          SlotInSessionViewUiModel(
                              statusColor = M360Theme.colors.tropicalTrail,
                              date = "Sep 24, 2022",
                              duration = "9:00am - 5:00pm",
                              location =
                                  "Room 12, 10 Sample Street, 00000 Sampletown",
                              withCode = false,
                              onClick = null),
                      SlotInSessionViewUiModel(
                          statusColor = M360Theme.colors.tropicalTrail,
                          date = "Sep 24, 2022",
                          duration = "9:00am - 5:00pm",
                          location = "Room 12, 10 Sample Street, 00000 Sampletown",
                          withCode = false,
                          onClick = null),
                      SlotInSessionViewUiModel(
                          statusColor = M360Theme.colors.tropicalTrail,
                          date = "Sep 24, 2022",
                          duration = "9:00am - 5:00pm",
                          location = "Room 12, 10 Sample Street, 00000 Sampletown",
                          withCode = false,
                          onClick = null),
                  ))))
}

/**
 * Keeps the preview in one val, so each read of lambda1 returns the same lambda instead of a new
 * one.
 */
internal object ComposableSingletonsSessionViewKt {
  internal val lambda1: @Composable () -> Unit = @Composable {
    SessionPreview()
  }
}
