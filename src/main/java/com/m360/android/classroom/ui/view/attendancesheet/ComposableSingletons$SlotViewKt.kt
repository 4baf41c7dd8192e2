/*
 * Renders SlotView for one sample slot inside 16dp padding around a 300dp-wide content area.
 */
package com.m360.android.classroom.ui.view.attendancesheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.m360.android.classroom.navigation.ContextLocationNavigator
import com.m360.mobile.classroom.ui.attendancesheet.AttendanceSheetUiModel

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$SlotViewKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            540801652,
            false,
            @Composable {
                // Not remembered: a new Slot value is built on every recomposition, which is
                // enough because SlotView receives a plain value, not state. canBroadcastLocation
                // is false, as in every sample slot in these singletons.
                val slot =
                    AttendanceSheetUiModel.Content.State.Slot(
                        title = "Classroom slot title that goes across two lines",
                        dateTime = "01/10/2022 11:00 AM – 2:00 PM (Europe/France)",
                        trainerName = "Carla Ekstrom",
                        location = "Leonardo DaVinci room, 117 rue de la tour 75016 Paris",
                        canBroadcastLocation = false,
                    )
                // LocalContext.current is read during composition, so the navigator is tied to
                // whichever Context hosts this lambda.
                SlotView(
                    slot = slot,
                    navigator = ContextLocationNavigator(LocalContext.current),
                    modifier = Modifier.padding(16.dp).width(300.dp),
                )
            },
        ) as Function2<Composer, Int, Unit>
}
