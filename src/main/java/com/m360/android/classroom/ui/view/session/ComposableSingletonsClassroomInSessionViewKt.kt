/*
 * Renders a fixed sample of ClassroomInSessionView from literal data. A private composable wraps
 * the view in a Box with the theme's white background and passes it a model with one title and two
 * slots. The holder object stores a no-argument lambda that calls that composable, so the sample
 * can be drawn without supplying any state.
 */
package com.m360.android.classroom.ui.view.session

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.m360.android.design.compose.theme.M360Theme

@Composable
@Suppress("FunctionName")
private fun ClassroomInSessionPreviewNoSlot() {
  // TopStart alignment pins the padded, fixed-width view to the corner when the Box gets more room
  // than its content needs.
  Box(
      modifier = Modifier.background(M360Theme.colors.white), contentAlignment = Alignment.TopStart) {
        // The two slots differ only in point color and isTextStruckOut (false, then true), so one
        // render shows the slot row both with and without that flag.
        ClassroomInSessionView(
            model = ClassroomInSessionUiModel(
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
                            address =
                                "Room 12, 10 Sample Street, 00000 Sampletown",
                            isTextStruckOut = true),
                    )),
            modifier =
                Modifier
                    .padding(15.dp)
                    .width(width = 643.dp)
        )
      }
}

internal object ComposableSingletonsClassroomInSessionViewKt {
  internal val lambda1: @Composable () -> Unit = @Composable {
    ClassroomInSessionPreviewNoSlot()
  }
}
