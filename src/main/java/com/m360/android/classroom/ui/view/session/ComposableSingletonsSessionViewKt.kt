/*
 * Renders a SessionCard from literal sample data: a started session with a countdown text, a date
 * range and two classrooms. The first classroom holds two slots with different colors, the second
 * one struck out. The second holds three identical unstruck slots. The private composable builds
 * the whole nested model inline. The holder object stores a no-argument lambda that calls it, so
 * the card can be drawn without passing any state in.
 */
package com.m360.android.classroom.ui.view.session

import androidx.compose.runtime.Composable

import com.m360.android.design.compose.theme.M360Theme

@Composable
@Suppress("FunctionName")
private fun SessionCardPreview() {
  SessionCard(
      title = "Session 1",
      isAlreadyStarted = true,
      timeBeforeStartingText = "2 months",
      date = "Jun 5, 2022 • Dec 10, 2023",
      classrooms = listOf(
              ClassroomInSessionUiModel(
                  title = "Classroom Title",
                  slots = listOf(
                          SlotInSessionViewUiModel(
                              pointColor = M360Theme.colors.tropicalTrail,
                              day = "Sep 24, 2022",
                              hour = "9:00am - 5:00pm",
                              address =
                                  "Room 12, 10 Sample Street, 00000 Sampletown",
                              isTextStruckOut = false),
                      SlotInSessionViewUiModel(
                          pointColor = M360Theme.colors.coral,
                          day = "Sep 24, 2022",
                          hour = "9:00am - 5:00pm",
                          address = "Room 12, 10 Sample Street, 00000 Sampletown",
                          isTextStruckOut = true),
                  )),
              ClassroomInSessionUiModel(
                  title = "Classroom Title",
                  slots = listOf(
                          SlotInSessionViewUiModel(
                              pointColor = M360Theme.colors.tropicalTrail,
                              day = "Sep 24, 2022",
                              hour = "9:00am - 5:00pm",
                              address =
                                  "Room 12, 10 Sample Street, 00000 Sampletown",
                              isTextStruckOut = false),
                      SlotInSessionViewUiModel(
                          pointColor = M360Theme.colors.tropicalTrail,
                          day = "Sep 24, 2022",
                          hour = "9:00am - 5:00pm",
                          address = "Room 12, 10 Sample Street, 00000 Sampletown",
                          isTextStruckOut = false),
                      SlotInSessionViewUiModel(
                          pointColor = M360Theme.colors.tropicalTrail,
                          day = "Sep 24, 2022",
                          hour = "9:00am - 5:00pm",
                          address = "Room 12, 10 Sample Street, 00000 Sampletown",
                          isTextStruckOut = false),
                  ))))
}

internal object ComposableSingletonsSessionViewKt {
  /**
   * Kotlin creates this value once, when the object is first accessed, and every caller that reads
   * it then gets that same lambda.
   */
  internal val lambda1: @Composable () -> Unit = @Composable {
    SessionCardPreview()
  }
}
