/*
 * Draws a single SlotInSessionView with a fixed, unstruck slot model inside a white Box aligned
 * top-start, padded by 15dp and 643dp wide. The holder object keeps a no-argument lambda that
 * calls this composable, so the row can be rendered on its own without any state.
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
private fun SlotInSessionRowPreview() {
Box(
modifier = Modifier.background(M360Theme.colors.white),
contentAlignment = Alignment.TopStart,
) {
SlotInSessionView(
model = SlotInSessionViewUiModel(
pointColor = M360Theme.colors.tropicalTrail,
day = "Sep 24, 2022",
hour = "9:00am - 5:00pm",
address = "Room 12, 10 Sample Street, 00000 Sampletown",
isTextStruckOut = false,
),
modifier = Modifier
.padding(15.dp)
.width(643.dp),
)
}
}

internal object ComposableSingletonsSlotInSessionViewKt {
internal val lambda1: @Composable () -> Unit = @Composable {
SlotInSessionRowPreview()
}
}
